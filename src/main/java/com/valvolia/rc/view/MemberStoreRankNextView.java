package com.valvolia.rc.view;

import com.valvolia.rc.bean.MemberStoreRankNextBean;

import java.util.ArrayList;

public interface MemberStoreRankNextView {

    /**
     * pageTotal comes as a string, together with the rows.
     */
    void setData(ArrayList<MemberStoreRankNextBean> array,String pageTotal);
    void setOutputSuccessData(String str);
}
