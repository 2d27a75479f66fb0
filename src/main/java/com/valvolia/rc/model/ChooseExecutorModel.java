/*
 * Declares one call that sends a caller-built parameter map and reports the loaded list to a
 * listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnChooseExecutorFinishedListener;

import java.util.HashMap;

public interface ChooseExecutorModel {
    void getData(Activity activity, HashMap params, OnChooseExecutorFinishedListener successCallBackInterface);
}
