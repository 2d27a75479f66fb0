/*
 * Callbacks for the single-store top-seller request, which ends in either the
 * SingleStoresSellTheTopNumberBean list or an error string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.SingleStoresSellTheTopNumberBean;

import java.util.ArrayList;

public interface OnSingleStoresSellTheTopNumberFinishedListener {
    /**
     * 请求成功回调
     *
     * @param beans
     */
    void onSuccess(ArrayList<SingleStoresSellTheTopNumberBean> beans);

    /**
     * 请求失败回调
     *
     * @param error 失败详情
     */
    void onError(String error);
}
