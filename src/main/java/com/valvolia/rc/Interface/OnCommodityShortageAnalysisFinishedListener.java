package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CommodityShortageAnalysisBean;

import java.util.ArrayList;

/**
 * Success delivers the list plus the response string as it stands.
 */
public interface OnCommodityShortageAnalysisFinishedListener {
    void onSuccess(ArrayList<CommodityShortageAnalysisBean> list, String response);
    void onError(String msg);
}
