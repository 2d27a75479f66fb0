/*
 * Declares one asynchronous load that sends a request map and reports its result to an
 * OnPerformanceMonitoringStoreFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPerformanceMonitoringStoreFinishedListener;

import java.util.HashMap;

public interface PerformanceMonitoringStoreModel {
    void getData(Activity activity, HashMap map, OnPerformanceMonitoringStoreFinishedListener successCallBackInterface);
}
