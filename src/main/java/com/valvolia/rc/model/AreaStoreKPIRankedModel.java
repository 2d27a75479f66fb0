/*
 * Contract for loading per-store KPI ranking rows for an area, reported through a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAreaStoreKPIRankedFinishedListener;

import java.util.HashMap;

public interface AreaStoreKPIRankedModel {
    void getData(Activity activity, HashMap map, OnAreaStoreKPIRankedFinishedListener successCallBackInterface);
}
