/*
 * Contract for loading one page of store delivery performance rows, or an export link for the same
 * sorted query, reported through the given listeners.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreDeliveryPerformanceFinishedListener;

public interface StoreDeliveryPerformanceModel {
    void getData(Activity activity, int currentPage,String sort,String sort_type, OnStoreDeliveryPerformanceFinishedListener successCallBackInterface);
    void getOutputData(Activity activity, int currentPage,String sort,String sort_type, OnCommonFinishedListener successCallBackInterface);
}
