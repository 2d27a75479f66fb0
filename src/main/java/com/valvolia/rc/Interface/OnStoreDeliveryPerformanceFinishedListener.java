package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.StoreDeliveryPerformanceBean;

import java.util.ArrayList;

/**
 * Success carries the list and the total count as a string; failure passes only error.
 */
public interface OnStoreDeliveryPerformanceFinishedListener {

    /**
     * 请求成功回调
     *
     * @param beans
     * @param countTotal
     */
    void onSuccess(ArrayList<StoreDeliveryPerformanceBean> beans, String countTotal);

    /**
     * 请求失败回调
     *
     * @param error
     */
    void onError(String error);
}
