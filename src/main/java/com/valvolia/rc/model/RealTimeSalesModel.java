/*
 * Declares one asynchronous real-time sales load from caller-built parameters, with results sent
 * to an OnRealTimeSalesFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnRealTimeSalesFinishedListener;

import java.util.HashMap;

public interface RealTimeSalesModel {
    void getData(Activity activity, HashMap<String, String> params, OnRealTimeSalesFinishedListener successCallBackInterface);
}
