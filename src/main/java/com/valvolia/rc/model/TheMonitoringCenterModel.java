/*
 * Declares the requests behind a monitoring screen: four list loads that each take a caller-built
 * parameter map, and a header load, all reporting to one OnTheMonitoringCenterFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheMonitoringCenterFinishedListener;

import java.util.HashMap;

public interface TheMonitoringCenterModel {

    void getPerformanceMonitoringData(Activity activity,HashMap hashMap, OnTheMonitoringCenterFinishedListener successCallBackInterface);
    void getBehaviorSurveillanceData(Activity activity,HashMap hashMap, OnTheMonitoringCenterFinishedListener successCallBackInterface);
    void getMemberOfTheMonitorData(Activity activity,HashMap hashMap, OnTheMonitoringCenterFinishedListener successCallBackInterface);
    void getAssistantToMonitorData(Activity activity,HashMap hashMap, OnTheMonitoringCenterFinishedListener successCallBackInterface);
    /**
     * Takes no map, because the implementation reads its data from the activity's intent.
     */
    void getHeadData(Activity activity, OnTheMonitoringCenterFinishedListener successCallBackInterface);
}
