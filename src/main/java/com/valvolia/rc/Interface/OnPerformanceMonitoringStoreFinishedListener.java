/*
 * Callbacks delivering the PerformanceMonitoringStoreBean list on success, or an error text
 * otherwise.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.PerformanceMonitoringStoreBean;

import java.util.ArrayList;

public interface OnPerformanceMonitoringStoreFinishedListener {
    void onSuccess(ArrayList<PerformanceMonitoringStoreBean> list);
    void onError(String error);
}
