/*
 * Declares one asynchronous call that sends parameters built by the caller and reports
 * ExchangeBean items and two strings through the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnExchangeFinishedListener;

import java.util.HashMap;

public interface ExchangeModel {
    void getData(Activity activity, HashMap<String, String> hashMap, OnExchangeFinishedListener successCallBackInterface);
}
