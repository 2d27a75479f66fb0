/*
 * Receives a BaseBean list plus result strings from setGoodOrNotData and
 * setTheExecutionResultData.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsThreeBean;

import java.util.ArrayList;

public interface TheWaitingThinkingStoreDetailsView {

    void setData(ArrayList<BaseBean> beans);

    void setGoodOrNotData(String data);

    void setTheExecutionResultData(String data);

    /**
     * Comments arrive as TheWaitingThinkingStoreDetailsThreeBean, not the CommentItem type used by
     * the other-store view.
     */
    void setCommentData(TheWaitingThinkingStoreDetailsThreeBean data);
}
