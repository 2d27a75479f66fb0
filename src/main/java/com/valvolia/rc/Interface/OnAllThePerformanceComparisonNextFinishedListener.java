/*
 * Delivers AllThePerformanceComparisonNextBean rows on success, while onError carries the failure
 * message text instead.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AllThePerformanceComparisonNextBean;

import java.util.ArrayList;

public interface OnAllThePerformanceComparisonNextFinishedListener {
    void onSuccess(ArrayList<AllThePerformanceComparisonNextBean> list);
    void onError(String msg);
}
