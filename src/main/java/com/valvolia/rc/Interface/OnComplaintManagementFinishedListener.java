/*
 * Delivers ComplaintManagementBean rows on success, or a message string on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ComplaintManagementBean;

import java.util.ArrayList;

public interface OnComplaintManagementFinishedListener {
    void onSuccess(ArrayList<ComplaintManagementBean> mList);
    void onError(String msg);
}
