/*
 * Declares the day-performance report requests: one loads the report table, the other asks for an
 * export of the given data, and each answers through its listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.DayPerformanceReportFinishedListener;
import com.valvolia.rc.Interface.OnCommonFinishedListener;

public interface DayPerformanceReportModel {
    /** 获取数据 **/
    void getData(Activity activity, DayPerformanceReportFinishedListener successCallBackInterface);

    /** 获取输出表格 **/
    void getOutputData(Activity activity, String data, OnCommonFinishedListener successCallBackInterface);
}
