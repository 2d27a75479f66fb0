package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.UnsalableGoodsMonitoringTablePrintBean;

import java.util.ArrayList;

/**
 * Print labels arrive together with a message in a single success call.
 */
public interface OnUnsalableGoodsMonitoringTablePrintFinishedListener {
    /**
     * 滞销商品检测表标签 回调
     *
     * @param beans
     * @param msg
     */
    void onSuccess(ArrayList<UnsalableGoodsMonitoringTablePrintBean> beans, String msg);

    void onError(String error);
}
