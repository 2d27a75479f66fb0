package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * Contract for the daily performance report screen: load, export and teardown.
 */
public interface DayPerformanceReportPresenter {
    void loadData(Activity activity);

    /***
     * 获取导出数据
     *
     * @param activity  上下文
     * @param data      报表的原始回复
     */
    void loadExportData(Activity activity, String data);

    void onDestroy();
}
