package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * The request is passed as a prepared string rather than a parameter map.
 */
public interface UnsalableGoodsMonitoringTablePrintPresenter {
    void loadData(Activity activity, String data);
    void loadExportData(Activity activity, String data);
    void onDestroy();
}
