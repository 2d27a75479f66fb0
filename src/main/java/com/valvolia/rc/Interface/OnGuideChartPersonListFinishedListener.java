package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.GuideChartPersonListBean;

import java.util.ArrayList;

public interface OnGuideChartPersonListFinishedListener {
    void onListSuccess(ArrayList<GuideChartPersonListBean> bean);
    /**
     * pp is passed back together with the termination result String.
     */
    void onTerminationSuccess(String result, int pp);
    void onError(String error);
}
