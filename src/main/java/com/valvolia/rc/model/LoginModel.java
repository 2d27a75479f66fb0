/*
 * Declares one call that sends a request map and reports to a login listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLoginFinishedListener;

import java.util.HashMap;

public interface LoginModel {
    void getData(Activity context, HashMap map,OnLoginFinishedListener successCallBackInterface);
}
