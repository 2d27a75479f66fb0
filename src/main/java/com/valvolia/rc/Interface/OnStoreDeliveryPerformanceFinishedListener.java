package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.StoreDeliveryPerformanceBean;

import java.util.ArrayList;

/**
 * Success carries the list and a completion detail string; failure passes only erroStr.
 */
public interface OnStoreDeliveryPerformanceFinishedListener {

    /**
     * 请求成功回调
     *
     * @param beans
     * @param compeleDetail
     */
    void onSuccess(ArrayList<StoreDeliveryPerformanceBean> beans, String compeleDetail);

    /**
     * 请求失败回调
     *
     * @param erroStr
     */
    void onError(String erroStr);
}
