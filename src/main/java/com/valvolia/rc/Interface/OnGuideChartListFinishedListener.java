package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.GuideChartListBean;
import com.valvolia.rc.bean.GuideChartListOneNumberBean;

import java.util.ArrayList;

public interface OnGuideChartListFinishedListener {
    /**
     * isClean and the start and end days arrive in the same call as the list.
     */
    void onSuccess(ArrayList<GuideChartListBean> bean, boolean isClean, String startDay, String endDay);
    void onOneNumberSuccess(ArrayList<GuideChartListBean> bean, GuideChartListOneNumberBean gbean);
    /**
     * The export result is delivered as a single String.
     */
    void onExportSuccess(String bean);
    void onError(String error);
}
