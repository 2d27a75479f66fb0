package com.valvolia.rc.presenter;

import android.app.Activity;

public interface TheMonthlySalesPresenter {
    void loadData(Activity context);
    /**
     * data is handed to the model's export request as given.
     */
    void loadExportData(Activity context, String data);
    void onDestroy();
}
