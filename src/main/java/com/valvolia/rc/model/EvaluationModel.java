/*
 * Declares one call that sends a type and a value and reports a single string through
 * OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;

public interface EvaluationModel {
    void getData(Activity activity, String type, String value, OnCommonFinishedListener successCallBackInterface);
}
