/*
 * Declares one request that takes string parameters and reports through the given listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNumberOfSalesFirstFinishedListener;

import java.util.HashMap;

public interface NumberOfSalesFirstModel {
    void getData(Activity activity, HashMap<String, String> m, final OnNumberOfSalesFirstFinishedListener successCallBackInterface);
}
