package com.valvolia.rc.view;

import com.valvolia.rc.bean.GuideRankedBean;

import java.util.ArrayList;

public interface GuideRankedView {
    /**
     * A separate GuideRankedBean comes beside the list, and the active days come as a String.
     */
    void setData(ArrayList<GuideRankedBean> arrayList, String mActiveDays, GuideRankedBean mBean);

    void setOutputSuccessData(String msg);
}
