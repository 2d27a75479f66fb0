/*
 * Delivers AreaStoreKpiRankedBean rows on success, or a message string on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AreaStoreKpiRankedBean;

import java.util.ArrayList;

public interface OnAreaStoreKPIRankedFinishedListener {
    void onSuccess(ArrayList<AreaStoreKpiRankedBean> list);
    void onError(String msg);
}
