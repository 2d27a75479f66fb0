package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * Both loads take the same five key values. Output results come back separately from the table
 * data.
 */
public interface NumberOfSalesPresenter {
    void onDestroy();
    void loadData(Activity activity, String numberNuid, String curcode, String itemNo, String colorNumber, String sizeNumber);
    void loadOutputData(Activity activity, String numberNuid, String curcode, String itemNo, String colorNumber, String sizeNumber);
}
