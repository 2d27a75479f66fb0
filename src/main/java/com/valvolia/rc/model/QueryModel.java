/*
 * Declares one query request whose results arrive through an OnQueryFinishedListener instead of a
 * return value.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnQueryFinishedListener;

import java.util.HashMap;

public interface QueryModel {
    void getData(Activity activity, HashMap params, OnQueryFinishedListener successCallBackInterface);
}
