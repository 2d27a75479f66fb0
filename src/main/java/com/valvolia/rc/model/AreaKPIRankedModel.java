/*
 * Contract for loading area KPI ranking rows from request parameters, reported through a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAreaKPIRankedFinishedListener;

import java.util.HashMap;

public interface AreaKPIRankedModel {
    void getData(Activity activity, HashMap map, OnAreaKPIRankedFinishedListener successCallBackInterface);
}
