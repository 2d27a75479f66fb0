/*
 * Declares one request that reports its outcome through an OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;

import java.util.HashMap;

public interface ToAcceptComplaintsModel {
    void getData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface);
}
