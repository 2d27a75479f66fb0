package com.valvolia.rc.presenter;

import android.app.Activity;

public interface TheMonthlySalesPresenter {
    void loadData(Activity context);
    /**
     * group_id is handed to the model's export request as given.
     */
    void loadExportData(Activity context, String group_id);
    void onDestroy();
}
