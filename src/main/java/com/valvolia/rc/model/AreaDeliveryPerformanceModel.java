/*
 * Declares a getData call that takes an Activity, a map of request parameters and a listener that
 * receives the outcome.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAreaDeliveryPerformanceFinishedListener;

import java.util.HashMap;

public interface AreaDeliveryPerformanceModel {
    void getData(Activity activity, HashMap hashMap, OnAreaDeliveryPerformanceFinishedListener successCallBackInterface);
}
