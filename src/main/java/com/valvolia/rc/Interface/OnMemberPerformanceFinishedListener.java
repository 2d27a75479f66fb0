package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MemberPerformanceBean;

import java.util.ArrayList;

public interface OnMemberPerformanceFinishedListener {
    /**
     * isGoodOrNot comes with the list; bfb in onGoodOrNotSuccess is a String.
     */
    void onSuccess(ArrayList<MemberPerformanceBean> beans, boolean isGoodOrNot);
    void onGoodOrNotSuccess(String bfb);
    void onExportSuccess(String string);
    void onError(String error);
}
