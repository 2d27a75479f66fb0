package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.UnsalableGoodsMonitoringTablePrintBean;

import java.util.ArrayList;

/**
 * Print labels arrive together with the raw reply in a single success call.
 */
public interface OnUnsalableGoodsMonitoringTablePrintFinishedListener {
    /**
     * 滞销商品检测表标签 回调
     *
     * @param beans
     * @param response
     */
    void onSuccess(ArrayList<UnsalableGoodsMonitoringTablePrintBean> beans, String response);

    void onError(String error);
}
