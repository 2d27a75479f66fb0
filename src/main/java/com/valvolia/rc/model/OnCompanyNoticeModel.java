/*
 * Declares one request that takes a parameter map and reports through the given listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCompanyNoticeFinishedListener;

import java.util.HashMap;

public interface OnCompanyNoticeModel {
    void getData(Activity activity, HashMap map, final OnCompanyNoticeFinishedListener successCallBackInterface);
}
