/*
 * Declares one request that reports its result through the given listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNotOpenStoreNumFinishedListener;

import java.util.HashMap;

public interface NotOpenStoreNumModel {
    void getData(Activity activity, HashMap map, final OnNotOpenStoreNumFinishedListener successCallBackInterface);
}
