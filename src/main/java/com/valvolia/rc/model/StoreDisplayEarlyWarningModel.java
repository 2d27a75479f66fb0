/*
 * Contract for loading the store display warning table and for requesting its export link. Results
 * come back through the given listeners.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreDisplayEarlyWarningFinishedListener;

import java.util.HashMap;

/**
 * getData's second argument, sort, picks the per-category or per-shop view.
 */
public interface StoreDisplayEarlyWarningModel {
    void getData(Activity activity, String sort, OnStoreDisplayEarlyWarningFinishedListener successCallBackInterface);
    /**
     * The map is passed on as the export request's parameters.
     */
    void getOutputData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface);
}
