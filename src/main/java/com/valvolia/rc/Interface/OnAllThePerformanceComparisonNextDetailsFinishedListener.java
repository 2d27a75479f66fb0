/*
 * Delivers AllThePerformanceComparisonNextDetailsBean rows on success, while onError carries the
 * failure message text instead of a list.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AllThePerformanceComparisonNextDetailsBean;

import java.util.ArrayList;

public interface OnAllThePerformanceComparisonNextDetailsFinishedListener {
    void onSuccess(ArrayList<AllThePerformanceComparisonNextDetailsBean> list);
    void onError(String msg);
}
