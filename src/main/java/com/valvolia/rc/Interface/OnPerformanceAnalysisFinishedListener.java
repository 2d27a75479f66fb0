/*
 * Callbacks delivering a PerformanceAnalysisBean list on success, or an error text otherwise.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.PerformanceAnalysisBean;

import java.util.ArrayList;

public interface OnPerformanceAnalysisFinishedListener {
    void onSuccess(ArrayList<PerformanceAnalysisBean> list);
    void onError(String error);
}
