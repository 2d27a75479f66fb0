package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.GuideChartPersonListBean;

import java.util.ArrayList;

public interface OnGuideChartPersonListFinishedListener {
    void onListSuccess(ArrayList<GuideChartPersonListBean> bean);
    /**
     * position is passed back together with the termination result String.
     */
    void onTerminationSuccess(String result, int position);
    void onError(String error);
}
