/*
 * Contract for the member screen. A member list and performance statistics report through
 * OnMineMemberFinishedListener, and a VIP sign request is answered through
 * OnCommonFinishedListener without a caller-supplied map.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMineMemberFinishedListener;

import java.util.HashMap;

public interface MineMemberModel {
    void getData(Activity context, HashMap map, OnMineMemberFinishedListener successCallBackInterface);

    void getMemberPerformanceData(Activity context, HashMap map, OnMineMemberFinishedListener successCallBackInterface);

    void getAddVipSignData(Activity context, OnCommonFinishedListener successCallBackInterface);
}
