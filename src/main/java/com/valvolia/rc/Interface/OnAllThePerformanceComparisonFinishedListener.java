/*
 * Delivers AllThePerformanceComparisonBean rows on success, while onError carries the failure
 * message instead.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AllThePerformanceComparisonBean;

import java.util.ArrayList;

public interface OnAllThePerformanceComparisonFinishedListener {
    void onSuccess(ArrayList<AllThePerformanceComparisonBean> list);
    void onError(String msg);
}
