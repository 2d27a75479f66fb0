package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ShopAssistantFragmentBean;

public interface OnShopAssistantFinishedListener {
    /**
     * 成功回调
     *
     * @param bean
     */
    void onSuccess(ShopAssistantFragmentBean bean);

    /**
     * Reports a barcode query that returned no data, separately from onError failures.
     */
    void onBarNoData(String error);

    /**
     * 请求失败回调
     *
     * @param error 失败原因
     */
    void onError(String error);
}
