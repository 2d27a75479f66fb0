/*
 * Declares the request operations behind a look/share detail screen. Each one takes the calling
 * Activity and reports back through a single OnLookFinishedListener rather than returning a value.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLookFinishedListener;

import java.util.HashMap;

public interface LookModel {
    /**
     * The share operations take a parameter map that the caller builds.
     */
    void getData(Activity activity, HashMap hashMap, OnLookFinishedListener successCallBackInterface);

    void onCommentData(Activity activity, HashMap hashMap, OnLookFinishedListener successCallBackInterface);

    void onShareData(Activity activity, HashMap hashMap, OnLookFinishedListener successCallBackInterface);

    void onGoodOrNotGoodData(Activity activity, HashMap hashMap, OnLookFinishedListener successCallBackInterface);

    /**
     * The main-guide and display-case operations take single strings instead of a map.
     */
    void onMainGuideOrTheDisplayCaseCommentData(Activity activity, String content, OnLookFinishedListener successCallBackInterface);

    void getMainGuideOrTheDisplayCaseData(Activity activity, String id, OnLookFinishedListener successCallBackInterface);

    void onMainGuideOrTheDisplayCaseGoodOrNotGoodData(Activity activity, String isLove, OnLookFinishedListener successCallBackInterface);

    void onMainGuideOrTheDisplayCaseShareData(Activity activity, String content, String shareTypeText, OnLookFinishedListener successCallBackInterface);
}
