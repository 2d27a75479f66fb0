/*
 * Declares one callback that hands the implementer a list of AllThePerformanceComparisonBean rows.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AllThePerformanceComparisonBean;

import java.util.ArrayList;

public interface AllThePerformanceComparisonView {

    void setData(ArrayList<AllThePerformanceComparisonBean> arrayList);
}
