/*
 * Declares a getData call that takes the Activity and a listener for the parsed result.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAllThePerformanceComparisonNextFinishedListener;

public interface AllThePerformanceComparisonNextModel {
    void getData(Activity activity, OnAllThePerformanceComparisonNextFinishedListener successCallBackInterface);
}
