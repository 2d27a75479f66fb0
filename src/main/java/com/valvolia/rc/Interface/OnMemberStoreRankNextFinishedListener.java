package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MemberStoreRankNextBean;

import java.util.ArrayList;

public interface OnMemberStoreRankNextFinishedListener {
    /**
     * The list comes first and pages second in one success call.
     */
    void onSuccess(ArrayList<MemberStoreRankNextBean> beans, String pages);
    void onError(String error);
}
