/*
 * Declares a single KPI list request that takes a caller-built parameter map and reports through
 * one listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnKpiComprehensiveAnalysisFinishedListener;

import java.util.HashMap;

public interface  KpiComprehensiveAnalysisModel {
    void getData(Activity activity,HashMap map,OnKpiComprehensiveAnalysisFinishedListener successCallBackInterface);
}
