/*
 * Declares one asynchronous request that sends caller-built parameters and reports its outcome to
 * an OnReasonForCancellationFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReasonForCancellationFinishedListener;

import java.util.HashMap;

public interface ReasonForCancellationModel {
    void getData(Activity activity, HashMap<String, String> params, final OnReasonForCancellationFinishedListener successCallBackInterface);
}
