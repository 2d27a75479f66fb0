/*
 * Declares one getData that takes the Activity, a request map and an
 * OnUseRoleChooseFinishedListener to report results to.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnUseRoleChooseFinishedListener;

import java.util.HashMap;

public interface UseRoleChooseModel {
    void getData(Activity activity, HashMap map, OnUseRoleChooseFinishedListener successCallBackInterface);
}
