/*
 * Receives a BaseBean list, a string through setGoodOrNotData, and a single CommentItem.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.CommentItem;

import java.util.ArrayList;

public interface TheWaitingThinkingOtherStoreView {

    void setData(ArrayList<BaseBean> beans);

    void setGoodOrNotData(String data);

    void setCommentData(CommentItem data);


}
