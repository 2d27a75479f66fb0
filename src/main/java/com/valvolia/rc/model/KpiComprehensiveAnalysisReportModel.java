/*
 * Declares two report requests with caller-built parameters: getData reports through a
 * report-specific listener, while getOutputData uses the shared common listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnKpiComprehensiveAnalysisReportFinishedListener;

import java.util.HashMap;

public interface  KpiComprehensiveAnalysisReportModel {


    void getData(Activity activity, HashMap params, OnKpiComprehensiveAnalysisReportFinishedListener successCallBackInterface);

    void getOutputData(Activity activity, HashMap params, OnCommonFinishedListener successCallBackInterface);


}
