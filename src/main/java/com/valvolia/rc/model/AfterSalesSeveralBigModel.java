/*
 * Declares one getData call that takes an Activity, a map of request parameters and a listener
 * that receives the outcome.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAfterSalesSeveralBigFinishedListener;

import java.util.HashMap;

public interface AfterSalesSeveralBigModel {
    void getData(Activity activity, HashMap hashMap, OnAfterSalesSeveralBigFinishedListener successCallBackInterface);
}
