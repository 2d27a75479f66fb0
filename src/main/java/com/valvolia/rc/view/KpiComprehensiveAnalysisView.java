/*
 * Declares one callback that receives a list of KPI comprehensive analysis beans.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.KpiComprehensiveAnalysisBean;

import java.util.ArrayList;

public interface KpiComprehensiveAnalysisView {
    void setData(ArrayList<KpiComprehensiveAnalysisBean> arrays);
}
