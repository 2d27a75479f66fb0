/*
 * Contract for loading the store KPI ranking list into an OnStoreKPIRankedFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreKPIRankedFinishedListener;

import java.util.HashMap;

public interface StoreKPIRankedModel {
    void getData(Activity activity, HashMap map, OnStoreKPIRankedFinishedListener successCallBackInterface);
}
