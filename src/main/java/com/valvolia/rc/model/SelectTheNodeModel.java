/*
 * Declares one request that takes a string parameter map and reports through
 * OnSelectTheNodeFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSelectTheNodeFinishedListener;

import java.util.HashMap;

public interface SelectTheNodeModel {
    void getData(Activity activity, HashMap<String, String> hashMap, OnSelectTheNodeFinishedListener successCallBackInterface);
}
