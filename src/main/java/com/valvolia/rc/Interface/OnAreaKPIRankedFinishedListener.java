/*
 * Delivers AreaKpiRankedBean rows on success, or a message on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AreaKpiRankedBean;

import java.util.ArrayList;

public interface OnAreaKPIRankedFinishedListener {
    void onSuccess(ArrayList<AreaKpiRankedBean> list);
    void onError(String msg);
}
