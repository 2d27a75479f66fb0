package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * The page number is passed as a string rather than a parameter map.
 */
public interface UnsalableGoodsMonitoringTablePrintPresenter {
    void loadData(Activity activity, String page);
    void loadExportData(Activity activity, String page);
    void onDestroy();
}
