package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AreaStoreKpiRankedBean;

import java.util.ArrayList;

public interface OnStoreKPIRankedFinishedListener {
    /**
     * The ranking arrives with myAccount and shareRule in the same call.
     */
    void onSuccess(ArrayList<AreaStoreKpiRankedBean> beans, String myAccount, String shareRule);

    void onError(String error);
}
