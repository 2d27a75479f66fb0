/*
 * Callbacks for a waiting-thinking task form: a String result, the shops or persons that perform
 * it, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.NewTheWaitingThinkingPerformPersonBean;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;

import java.util.ArrayList;

public interface OnNewTheWaitingThinkingFinishedListener {
    void onSuccess(String string);
    /**
     * shops comes as a String beside the list of TaskShopsBean, a type nested in
     * TheWaitingThinkingDetailsBean.
     */
    void onPerformShopSuccess(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> list, String shops);
    void onPerformPersonSuccess(ArrayList<NewTheWaitingThinkingPerformPersonBean> list);
    void onError(String string);
}
