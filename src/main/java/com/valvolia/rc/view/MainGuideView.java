/*
 * Declares callbacks for a guide list, for a single updated guide bean from the like and comment
 * actions, and for share and delete result strings.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MainGuideBean;

import java.util.ArrayList;

public interface MainGuideView {
    void setData(ArrayList<MainGuideBean> array);

    void setGoodOrNotGoodData(MainGuideBean mainGuideBean);

    void setCommentData(MainGuideBean mainGuideBean);

    void setShareData(String result);

    void setDeleteData(String response);
}
