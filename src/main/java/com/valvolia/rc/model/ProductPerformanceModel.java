package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnProductPerformanceFinishedListener;

import java.util.HashMap;

/**
 * Two loading entry points share one listener type. Only loadBaseData takes the isMainIndex flag.
 */
public interface ProductPerformanceModel {
    void getData(Activity mContext, HashMap map, final OnProductPerformanceFinishedListener successCallBackInterface);
    void loadBaseData(Activity mContext, HashMap map, boolean isMainIndex, final OnProductPerformanceFinishedListener successCallBackInterface);
}
