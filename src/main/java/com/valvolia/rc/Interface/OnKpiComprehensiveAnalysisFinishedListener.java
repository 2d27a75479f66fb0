/*
 * Reports a KPI comprehensive analysis load as a bean list, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.KpiComprehensiveAnalysisBean;

import java.util.ArrayList;

public interface OnKpiComprehensiveAnalysisFinishedListener {
    void onSuccess(ArrayList<KpiComprehensiveAnalysisBean> beans);
    void onError(String error);
}
