/*
 * Declares three task requests that each take a caller-built parameter map and report to one
 * OnTheWaitingThinkingDetailsFinishedListener; getDetailsData also takes its endpoint from the
 * caller.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingDetailsFinishedListener;

import java.util.HashMap;

public interface TheWaitingThinkingDetailsModel {
    void getData(Activity activity, HashMap hashMap, OnTheWaitingThinkingDetailsFinishedListener successCallBackInterface);

    void getPerformShopData(Activity activity, HashMap hashMap, OnTheWaitingThinkingDetailsFinishedListener successCallBackInterface);

    void getDetailsData(Activity activity, HashMap hashMap, String url, OnTheWaitingThinkingDetailsFinishedListener successCallBackInterface);
}
