package com.valvolia.rc.view;

import com.valvolia.rc.bean.EmployeePerformanceBean;

import java.util.ArrayList;

public interface EmployeePerformanceView {
    /**
     * week arrives as a String with the rows; the export result arrives separately.
     */
    void setData(ArrayList<EmployeePerformanceBean> arrayList,String week);

    void setOutputSuccessData(String msg);
}
