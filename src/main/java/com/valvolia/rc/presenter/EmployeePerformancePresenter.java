package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Contract for the employee performance screen: load with parameters, export with parameters, and
 * teardown.
 */
public interface EmployeePerformancePresenter {

    /***
     * 获取数据
     *
     * @param activity  上下文
     * @param paramsMap 视图数据
     */
    void loadData(Activity activity, HashMap paramsMap);

    /***
     * 导出数据
     *
     * @param activity  上下文
     * @param paramsMap 视图数据
     */
    void loadOutputData(Activity activity, HashMap paramsMap);

    void onDestroy();
}
