/*
 * Contract for loading store rows for an assistant-to-monitor view, reported through a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAssistantToMonitorStoreFinishedListener;

import java.util.HashMap;

public interface AssistantToMonitorStoreModel {
    void getData(Activity activity, HashMap map, OnAssistantToMonitorStoreFinishedListener successCallBackInterface);
}
