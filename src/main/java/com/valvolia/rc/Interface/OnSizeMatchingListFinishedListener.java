/*
 * Callbacks for the size matching list: success gives the SizeMatchingListBean list together with
 * a message string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.SizeMatchingListBean;

import java.util.ArrayList;

public interface OnSizeMatchingListFinishedListener {
    /**
     * 成功回调
     *
     * @param msg
     */
    void onSuccess(ArrayList<SizeMatchingListBean> list, String msg);

    void onError(String error);
}
