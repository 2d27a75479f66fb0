package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.GuideChartListBean;
import com.valvolia.rc.bean.GuideChartListOneNumberBean;

import java.util.ArrayList;

public interface OnGuideChartListFinishedListener {
    /**
     * showSelfRank, selfUserId and isViewMoney arrive in the same call as the list.
     */
    void onSuccess(ArrayList<GuideChartListBean> list, boolean showSelfRank, String selfUserId, String isViewMoney);
    void onOneNumberSuccess(ArrayList<GuideChartListBean> list, GuideChartListOneNumberBean oneNumberBean);
    /**
     * The export result is delivered as a single String.
     */
    void onExportSuccess(String url);
    void onError(String error);
}
