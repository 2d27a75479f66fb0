/*
 * Delivers AssistantToMonitorStoreBean rows on success, or a message string when the request
 * fails.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AssistantToMonitorStoreBean;

import java.util.ArrayList;

public interface OnAssistantToMonitorStoreFinishedListener {
    void onSuccess(ArrayList<AssistantToMonitorStoreBean> list);
    void onError(String msg);
}
