/*
 * Declares loading the monthly report table and exporting it; both take their query values from
 * the calling Activity's intent rather than a map argument.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMonthlyPerformanceReportFinishedListener;

public interface MonthlyPerformanceReportModel {
    void getData(Activity activity, final OnMonthlyPerformanceReportFinishedListener successCallBackInterface);

    void getOutputData(Activity activity, String data, final OnCommonFinishedListener successCallBackInterface);
}
