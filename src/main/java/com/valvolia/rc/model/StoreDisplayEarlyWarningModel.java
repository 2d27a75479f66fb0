package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreDisplayEarlyWarningFinishedListener;

import java.util.HashMap;

/**
 * getData's second argument picks the per-category or per-shop view. The implementation names it
 * sort.
 */
public interface StoreDisplayEarlyWarningModel {
    void getData(Activity activity, String type, OnStoreDisplayEarlyWarningFinishedListener successCallBackInterface);
    void getOutputData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface);
}
