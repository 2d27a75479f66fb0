/*
 * Callbacks for a record request: onSuccess gets the SelectRecordBean list, onError a failure
 * string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.SelectRecordBean;

import java.util.ArrayList;

public interface OnSelectRecordFinishedListener {
    /**
     * 请求成功回调
     *
     * @param beans
     */
    void onSuccess(ArrayList<SelectRecordBean> beans);

    void onError(String error);
}
