/*
 * Declares one callback whose rows reuse the nested TaskShopsBean type of
 * TheWaitingThinkingDetailsBean.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;

import java.util.ArrayList;

public interface ChooseExecutorView {
    void setData(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> list);
}
