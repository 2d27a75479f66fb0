package com.valvolia.rc.view;

import com.valvolia.rc.bean.MemberStoreRankNextBean;

import java.util.ArrayList;

public interface MemberStoreRankNextView {

    /**
     * response, the raw reply, comes as a string, together with the rows.
     */
    void setData(ArrayList<MemberStoreRankNextBean> array,String response);
    void setOutputSuccessData(String str);
}
