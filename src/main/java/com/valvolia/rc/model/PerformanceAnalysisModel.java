/*
 * Declares one asynchronous load that sends a request map and reports its result to an
 * OnPerformanceAnalysisFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPerformanceAnalysisFinishedListener;

import java.util.HashMap;

public interface PerformanceAnalysisModel {
    void getData(Activity activity, HashMap map, OnPerformanceAnalysisFinishedListener successCallBackInterface);
}
