/*
 * Contract for store briefings: loading a briefing list from a caller-chosen URL, and marking or
 * unmarking a store as a favorite. Each method reports through a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreBriefingFinishedListener;

import java.util.HashMap;

public interface StoreBriefingModel {
    void getData(Activity activity, HashMap map,String url, OnStoreBriefingFinishedListener successCallBackInterface);
    void getLoveData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface);
    void getCancelLoveData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface);
}
