/*
 * Contract for fetching a store ranking list and for requesting an export of it, each answered
 * through its own listener type.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMemberStoreRankNextFinishedListener;

import java.util.HashMap;

public interface MemberStoreRankNextModel {
    void getData(Activity activity, final OnMemberStoreRankNextFinishedListener successCallBackInterface);
    void getOutputData(Activity activity,HashMap hashMap,final OnCommonFinishedListener successCallBackInterface);
}
