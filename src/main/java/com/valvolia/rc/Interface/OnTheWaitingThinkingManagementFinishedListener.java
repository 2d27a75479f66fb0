/*
 * Callbacks for TheWaitingThinking management: the loaded bean list, a text string after a delete,
 * or an error string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TheWaitingThinkingBean;

import java.util.ArrayList;

public interface OnTheWaitingThinkingManagementFinishedListener {
    /**
     * 请求成功回调
     *
     * @param beans
     */
    void onSuccess(ArrayList<TheWaitingThinkingBean> beans);

    void onDeleteSuccess(String text);

    void onError(String error);
}
