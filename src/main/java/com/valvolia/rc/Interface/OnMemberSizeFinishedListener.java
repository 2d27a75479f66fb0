/*
 * Reports a MemberSizeBean list load, a save message String, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MemberSizeBean;

import java.util.ArrayList;

public interface OnMemberSizeFinishedListener {
    void onSuccess(ArrayList<MemberSizeBean> beans);
    void onSaveSuccess(String message);
    void onError(String error);
}
