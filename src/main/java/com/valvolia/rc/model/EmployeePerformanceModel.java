/*
 * Declares two asynchronous calls that take their request parameters from the caller. getData
 * reports ranking entries through OnEmployeePerformanceFinishedListener, and getOutputData reports
 * a single string through OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnEmployeePerformanceFinishedListener;

import java.util.HashMap;

public interface EmployeePerformanceModel {
    void getData(Activity activity, HashMap<String, String> hashMap, OnEmployeePerformanceFinishedListener successCallBackInterface);

    void getOutputData(Activity activity, HashMap<String, String> hashMap, OnCommonFinishedListener successCallBackInterface);
}
