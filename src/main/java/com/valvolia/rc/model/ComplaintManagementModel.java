/*
 * Contract for two complaint-related requests, each taking request parameters in a map and
 * reporting through the same OnComplaintManagementFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnComplaintManagementFinishedListener;

import java.util.HashMap;

public interface ComplaintManagementModel {
    void getToAcceptAndHasBeenAcceptedData(final Activity activity, HashMap map, OnComplaintManagementFinishedListener successCallBackInterface);

    void getAComplaintData(final Activity activity, HashMap map, final OnComplaintManagementFinishedListener successCallBackInterface);
}
