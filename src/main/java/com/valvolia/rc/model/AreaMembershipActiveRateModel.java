/*
 * Contract for two-step loading of area membership rows: a base list first, then performance
 * figures for it.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMembershipActiveRateFinishedListener;

import java.util.HashMap;

public interface AreaMembershipActiveRateModel {
    void getData(Activity activity, HashMap map, OnMembershipActiveRateFinishedListener successCallBackInterface);
    void getMemberPerformanceData(Activity activity, HashMap map,OnMembershipActiveRateFinishedListener successCallBackInterface);
}
