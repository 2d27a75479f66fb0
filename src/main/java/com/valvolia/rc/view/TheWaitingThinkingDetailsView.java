/*
 * Receives a data string, a details bean with pictures and userIds passed as strings, and a list
 * of nested TaskShopsBean entries.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;

import java.util.ArrayList;

public interface TheWaitingThinkingDetailsView {

    void setData(String data);

    void setDetailsData(TheWaitingThinkingDetailsBean dataBean, String pictures,String userIds);

    void setPerformShopData(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> beans);
}
