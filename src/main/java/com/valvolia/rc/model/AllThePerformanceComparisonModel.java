/*
 * Declares a getData call that needs only the Activity and a listener, and leaves building the
 * request parameters to the implementation.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAllThePerformanceComparisonFinishedListener;

public interface AllThePerformanceComparisonModel {
    void getData(Activity activity, OnAllThePerformanceComparisonFinishedListener successCallBackInterface);
}
