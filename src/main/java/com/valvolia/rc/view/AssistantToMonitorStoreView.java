/*
 * Declares one callback that hands the implementer a list of AssistantToMonitorStoreBean rows.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AssistantToMonitorStoreBean;

import java.util.ArrayList;

public interface AssistantToMonitorStoreView {

    void setData(ArrayList<AssistantToMonitorStoreBean> arrayList);
}
