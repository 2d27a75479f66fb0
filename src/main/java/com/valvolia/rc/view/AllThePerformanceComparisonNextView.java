/*
 * Declares a single callback that passes the implementer a list of
 * AllThePerformanceComparisonNextBean rows.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AllThePerformanceComparisonNextBean;

import java.util.ArrayList;

public interface AllThePerformanceComparisonNextView {

    void setData(ArrayList<AllThePerformanceComparisonNextBean> arrayList);
}
