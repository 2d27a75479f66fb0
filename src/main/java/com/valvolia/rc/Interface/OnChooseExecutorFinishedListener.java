/*
 * Delivers TheWaitingThinkingDetailsBean.TaskShopsBean entries on success, or a message string on
 * failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;

import java.util.ArrayList;

public interface OnChooseExecutorFinishedListener {
    void onSuccess(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> list);
    void onError(String msg);
}
