package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.StockListingBean;

import java.util.ArrayList;

public interface OnStockListingFinishedListener {
    /**
     * 成功回调
     *
     * @param list 适码数据
     * @param msg  适码数据统计
     */
    void onSuccess(ArrayList<StockListingBean> list, String msg);

    /**
     * Passes type and url together, so their argument order is part of the contract.
     */
    void onLengthImgSuccess(String type, String url);

    void onDeleteAllSuccess(String error);

    void onError(String error);
}
