/*
 * Delivers DepartmentChooseBean rows on success, or a message string on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.DepartmentChooseBean;

import java.util.ArrayList;

public interface OnDepartmentChooseFinishedListener {
    void onSuccess(ArrayList<DepartmentChooseBean> mList);
    void onError(String msg);
}
