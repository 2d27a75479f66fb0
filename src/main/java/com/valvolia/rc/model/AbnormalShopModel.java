/*
 * Contract for fetching abnormal-shop data with caller-supplied parameters, with results reported
 * through OnAbnormalShopFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAbnormalShopFinishedListener;

import java.util.HashMap;

public interface AbnormalShopModel {
    void getData(Activity activity, HashMap hashMap, OnAbnormalShopFinishedListener successCallBackInterface);
}
