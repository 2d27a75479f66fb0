/*
 * Declares one asynchronous call that fetches task user records for a request map and reports them
 * to a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTaskListFinishedListener;

import java.util.HashMap;

public interface TaskListModel {

    void getData(Activity activity, HashMap<String, String> map, OnTaskListFinishedListener successCallBackInterface);
}
