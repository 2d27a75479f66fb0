/*
 * Declares a single callback that hands the implementer its list of
 * AllThePerformanceComparisonNextDetailsBean rows.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AllThePerformanceComparisonNextDetailsBean;

import java.util.ArrayList;

public interface AllThePerformanceComparisonNextDetailsView {

    void setData(ArrayList<AllThePerformanceComparisonNextDetailsBean> arrayList);
}
