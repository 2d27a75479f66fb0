/*
 * Single callback that receives an ArrayList of PerformanceAnalysisBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.PerformanceAnalysisBean;

import java.util.ArrayList;

public interface PerformanceAnalysisView {

    void setData( ArrayList<PerformanceAnalysisBean> list);

}
