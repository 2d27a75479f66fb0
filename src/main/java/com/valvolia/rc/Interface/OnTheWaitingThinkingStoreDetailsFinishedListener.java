/*
 * Callbacks for store details: a BaseBean list, texts after the good-or-not and execution-result
 * actions, a TheWaitingThinkingStoreDetailsThreeBean on comment, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsThreeBean;

import java.util.ArrayList;

public interface OnTheWaitingThinkingStoreDetailsFinishedListener {

    void onGoodOrNotSuccess(String text);

    void onSuccess(ArrayList<BaseBean> beans);

    void onCommentSuccess(TheWaitingThinkingStoreDetailsThreeBean threeBean);

    void onTheExecutionResultSuccess(String text);

    void onError(String error);
}
