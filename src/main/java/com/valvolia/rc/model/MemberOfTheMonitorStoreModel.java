/*
 * Contract for loading monitored-store member data for an activity, with the result delivered
 * through an OnMemberOfTheMonitorStoreFinishedListener callback.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMemberOfTheMonitorStoreFinishedListener;

import java.util.HashMap;

public interface MemberOfTheMonitorStoreModel {
    void getData(Activity activity, HashMap hashMap, final OnMemberOfTheMonitorStoreFinishedListener successCallBackInterface);
}
