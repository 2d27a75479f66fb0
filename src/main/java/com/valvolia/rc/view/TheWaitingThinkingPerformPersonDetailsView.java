/*
 * Receives a details bean with pictures and userIds strings, a data string, and lists in two
 * different shapes.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.NewTheWaitingThinkingPerformPersonBean;
import com.valvolia.rc.bean.TheWaitingThinkingPerformPersonDetailsBean;

import java.util.ArrayList;

public interface TheWaitingThinkingPerformPersonDetailsView {

    void setDetailsData(TheWaitingThinkingPerformPersonDetailsBean bean, String pictures, String userIds);

    void setEditorListData( ArrayList<NewTheWaitingThinkingPerformPersonBean> beans);

    /**
     * Unlike setEditorListData, this list holds TaskManagersBean entries nested in the details
     * bean class.
     */
    void setNotEditorListData(ArrayList<TheWaitingThinkingPerformPersonDetailsBean.TaskManagersBean> task_managers);

    void setData(String data);

}
