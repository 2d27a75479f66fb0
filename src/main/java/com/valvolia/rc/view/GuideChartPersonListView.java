/*
 * Declares a list callback and a termination callback that returns the message with the affected
 * row position.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.GuideChartPersonListBean;

import java.util.ArrayList;

public interface GuideChartPersonListView {
    void setListData(ArrayList<GuideChartPersonListBean> mList);

    void setTerminationSuccess(String msg, int position);
}
