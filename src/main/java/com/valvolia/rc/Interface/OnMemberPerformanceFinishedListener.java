package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MemberPerformanceBean;

import java.util.ArrayList;

public interface OnMemberPerformanceFinishedListener {
    /**
     * isExpendedMember comes with the list; response in onGoodOrNotSuccess is a String.
     */
    void onSuccess(ArrayList<MemberPerformanceBean> beans, boolean isExpendedMember);
    void onGoodOrNotSuccess(String response);
    void onExportSuccess(String url);
    void onError(String error);
}
