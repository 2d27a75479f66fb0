/*
 * Declares how a staff detail list is loaded into OnTwoDaysUnusedStaffFinishedListener, and how an
 * export of that loaded data is requested through OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTwoDaysUnusedStaffFinishedListener;

import java.util.HashMap;

public interface TwoDaysUnusedStaffModel {
    void getData(Activity activity, HashMap hashMap, OnTwoDaysUnusedStaffFinishedListener successCallBackInterface);

    void getOutputData(Activity activity, OnCommonFinishedListener successCallBackInterface);
}
