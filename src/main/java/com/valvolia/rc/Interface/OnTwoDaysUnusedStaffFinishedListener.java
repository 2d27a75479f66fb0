/*
 * Callbacks for the two-days-unused staff list: the bean list, or an error string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TwoDaysUnusedStaffBean;

import java.util.ArrayList;

public interface OnTwoDaysUnusedStaffFinishedListener {
    void onSuccess(ArrayList<TwoDaysUnusedStaffBean> beans);

    void onError(String error);
}
