package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.EmployeePerformanceBean;

import java.util.ArrayList;

/**
 * Here the list comes first and the raw reply second, the reverse of the drug list callback.
 */
public interface OnEmployeePerformanceFinishedListener {
    void onSuccess(ArrayList<EmployeePerformanceBean> beans, String response);
    void onError(String error);
}
