/*
 * Declares how a monitoring-center screen asks for four data sets, each driven by a request map,
 * plus a header summary, and how it detaches itself with onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface TheMonitoringCenterPresenter {
    void loadPerformanceMonitoringData(Activity context, HashMap hashMap);
    void loadBehaviorSurveillanceData(Activity context, HashMap hashMap);
    void loadMemberOfTheMonitorData(Activity context, HashMap hashMap);
    void loadAssistantToMonitorData(Activity context, HashMap hashMap);
    void loadHeadData(Activity context);
    void onDestroy();
}
