/*
 * Declares one request that takes a parameter map and reports through an OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;

import java.util.HashMap;

public interface NewInventoryModel {
    void getData(Activity activity, HashMap hashMap, OnCommonFinishedListener successCallBackInterface);
}
