/*
 * Declares two task-management requests, a load and a delete, each taking a caller-built parameter
 * map and reporting to OnTheWaitingThinkingManagementFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingManagementFinishedListener;

import java.util.HashMap;

public interface TheWaitingThinkingManagementModel {
    void getData(Activity activity, HashMap hashMap,  OnTheWaitingThinkingManagementFinishedListener successCallBackInterface);
    void getDeleteData(Activity activity,  HashMap hashMap, OnTheWaitingThinkingManagementFinishedListener successCallBackInterface);

}
