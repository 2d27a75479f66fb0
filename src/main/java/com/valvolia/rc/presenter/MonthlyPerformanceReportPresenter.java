/*
 * Contract for loading a monthly performance report and requesting its export.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface MonthlyPerformanceReportPresenter {

    void loadData(Activity mActivity);
    void  loadExportData(Activity mActivity,String totalStart);
    void onDestroy();
}
