package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.GuideRankedBean;

import java.util.ArrayList;

public interface OnGuideRankedFinishedListener {
    /**
     * selfBean is one bean of the list's own type, passed separately from the list.
     */
    void onSuccess(ArrayList<GuideRankedBean> beans, String data, GuideRankedBean selfBean);
    void onError(String error);
}
