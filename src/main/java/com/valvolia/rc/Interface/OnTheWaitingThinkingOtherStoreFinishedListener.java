/*
 * Callbacks for the other-store view: a mixed BaseBean list, a text after the good-or-not action,
 * a CommentItem, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.CommentItem;

import java.util.ArrayList;

public interface OnTheWaitingThinkingOtherStoreFinishedListener {
    void onSuccess(ArrayList<BaseBean> beans);

    void onGoodOrNotSuccess(String text);

    void onCommentSuccess(CommentItem bean);

    void onError(String error);

}
