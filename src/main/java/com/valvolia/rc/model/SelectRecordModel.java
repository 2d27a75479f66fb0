/*
 * Declares one request that takes a string parameter map and reports through
 * OnSelectRecordFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSelectRecordFinishedListener;

import java.util.HashMap;

public interface SelectRecordModel {
    void getData(Activity activity, HashMap<String, String> hashMap, OnSelectRecordFinishedListener successCallBackInterface);
}
