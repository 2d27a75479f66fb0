package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.NewTheWaitingThinkingPerformPersonBean;
import com.valvolia.rc.bean.TheWaitingThinkingPerformPersonDetailsBean;

import java.util.ArrayList;

/**
 * Editable and non-editable person lists come through separate callbacks. Details also carry
 * pictures and userIds.
 */
public interface OnTheWaitingThinkingPerformPersonDetailsFinishedListener {

    void onEditorListSuccess(ArrayList<NewTheWaitingThinkingPerformPersonBean> beans);

    void onNotEditorListSuccess(ArrayList<TheWaitingThinkingPerformPersonDetailsBean.TaskManagersBean> beans);

    void onDetailsSuccess(TheWaitingThinkingPerformPersonDetailsBean bean, String pictures, String userIds);

    void onSuccess(String msg);

    void onError(String error);
}
