package com.valvolia.rc.view;

import com.valvolia.rc.bean.GuideRankedBean;

import java.util.ArrayList;

public interface GuideRankedView {
    /**
     * A separate GuideRankedBean comes beside the list, and the reduced data comes as a String.
     */
    void setData(ArrayList<GuideRankedBean> arrayList, String data, GuideRankedBean selfBean);

    void setOutputSuccessData(String msg);
}
