/*
 * Contract for loading membership active-rate data, where both the base list fetch and the member
 * performance detail fetch report through one listener type.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMembershipActiveRateFinishedListener;

import java.util.HashMap;

public interface MembershipActiveRateModel {
    void getData(Activity activity, HashMap hashMap, OnMembershipActiveRateFinishedListener listener);

    void getMemberPerformanceData(Activity activity, HashMap hashMap, OnMembershipActiveRateFinishedListener successCallBackInterface);
}
