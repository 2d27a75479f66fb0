/*
 * Declares one asynchronous load that takes caller-built parameters plus a type string and reports
 * through an OnRecordOfConsumptionFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnRecordOfConsumptionFinishedListener;

import java.util.HashMap;

public interface RecordsOfConsumptionModel {
    void getData(Activity activity, HashMap<String, String> params, String type, final OnRecordOfConsumptionFinishedListener successCallBackInterface);
}
