/*
 * Declares a getData call that takes the Activity, whose Intent the implementation reads for
 * parameters, and a listener for the parsed result.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAllThePerformanceComparisonNextDetailsFinishedListener;

public interface AllThePerformanceComparisonNextDetailsModel {
    void getData(Activity activity, OnAllThePerformanceComparisonNextDetailsFinishedListener successCallBackInterface);
}
