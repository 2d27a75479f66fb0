package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CommodityShortageAnalysisBean;

import java.util.ArrayList;

/**
 * Success delivers the list plus the ph2 string as it stands.
 */
public interface OnCommodityShortageAnalysisFinishedListener {
    void onSuccess(ArrayList<CommodityShortageAnalysisBean> list, String ph2);
    void onError(String msg);
}
