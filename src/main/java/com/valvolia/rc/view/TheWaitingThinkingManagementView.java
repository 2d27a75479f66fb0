/*
 * Receives a TheWaitingThinkingBean list, and a delete result as a string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.TheWaitingThinkingBean;

import java.util.ArrayList;

public interface TheWaitingThinkingManagementView {

    void setData(ArrayList<TheWaitingThinkingBean> beans);

    void setDeleteData(String data);


}
