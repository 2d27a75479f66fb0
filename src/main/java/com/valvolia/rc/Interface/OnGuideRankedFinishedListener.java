package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.GuideRankedBean;

import java.util.ArrayList;

public interface OnGuideRankedFinishedListener {
    /**
     * del is one bean of the list's own type, passed separately from the list.
     */
    void onSuccess(ArrayList<GuideRankedBean> beans, String pages, GuideRankedBean del);
    void onError(String error);
}
