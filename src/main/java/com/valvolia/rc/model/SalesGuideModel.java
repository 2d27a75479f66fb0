/*
 * Declares five asynchronous calls. Four take an Activity and a parameter map and report to an
 * OnSalesGuideFinishedListener, while onObtainPlanarGraphData takes a shop code and reports to an
 * OnCommonFinishedListener. None of them returns a value.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnSalesGuideFinishedListener;

import java.util.HashMap;

public interface SalesGuideModel {
    void getData(Activity activity, HashMap map, OnSalesGuideFinishedListener successCallBackInterface);
    void onCommentData(Activity activity, HashMap map, OnSalesGuideFinishedListener successCallBackInterface);
    void onShareData(Activity activity, HashMap map, OnSalesGuideFinishedListener successCallBackInterface);
    void onGoodOrNotGoodData(Activity activity, HashMap map, OnSalesGuideFinishedListener successCallBackInterface);
    void onObtainPlanarGraphData(Activity activity, String shop_code, OnCommonFinishedListener onCommonFinishedListener);
}
