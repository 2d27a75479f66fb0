package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;

import java.util.ArrayList;

/**
 * Detail success also gives pictures and userIds; performing shops arrive through a separate
 * callback.
 */
public interface OnTheWaitingThinkingDetailsFinishedListener {
    /**
     * 请求成功回调
     *
     * @param msg
     */
    void onSuccess(String msg);


    void onDetailsSuccess(TheWaitingThinkingDetailsBean bean, String pictures, String userIds);

    void onPerformShopSuccess(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> beans);

    void onError(String error);
}
