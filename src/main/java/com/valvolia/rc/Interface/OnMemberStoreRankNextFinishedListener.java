package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MemberStoreRankNextBean;

import java.util.ArrayList;

public interface OnMemberStoreRankNextFinishedListener {
    /**
     * The list comes first and the raw reply second in one success call.
     */
    void onSuccess(ArrayList<MemberStoreRankNextBean> beans, String response);
    void onError(String error);
}
