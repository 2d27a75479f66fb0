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
     * Reports the item id found for a scanned bar code, separately from onError failures.
     */
    void onBarNoData(String itemId);

    /**
     * 请求失败回调
     *
     * @param error 失败原因
     */
    void onError(String error);
}
