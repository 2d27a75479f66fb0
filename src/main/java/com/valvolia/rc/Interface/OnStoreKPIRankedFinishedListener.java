package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AreaStoreKpiRankedBean;

import java.util.ArrayList;

public interface OnStoreKPIRankedFinishedListener {
    /**
     * The ranking arrives with a startDate and endDate in the same call.
     */
    void onSuccess(ArrayList<AreaStoreKpiRankedBean> beans, String startDate, String endDate);

    void onError(String error);
}
