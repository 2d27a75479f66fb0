package com.valvolia.rc.view;

import com.valvolia.rc.bean.EmployeePerformanceBean;

import java.util.ArrayList;

public interface EmployeePerformanceView {
    /**
     * The raw reply arrives as a String with the rows; the export result arrives separately.
     */
    void setData(ArrayList<EmployeePerformanceBean> arrayList,String response);

    void setOutputSuccessData(String msg);
}
