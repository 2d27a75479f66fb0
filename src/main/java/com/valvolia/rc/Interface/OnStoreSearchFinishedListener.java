/*
 * Callbacks for a store search: the matching StoreSearchBean list on success, or an error string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.StoreSearchBean;

import java.util.ArrayList;

public interface OnStoreSearchFinishedListener {
    void onSuccess(ArrayList<StoreSearchBean> beans);

    /**
     * 请求失败回调
     *
     * @param error 失败详情
     */
    void onError(String error);
}
