/*
 * Screen callbacks for loaded staff rows and for the content of a successful output.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.TwoDaysUnusedStaffBean;

import java.util.ArrayList;

public interface TwoDaysUnusedStaffView {
    void setData(ArrayList<TwoDaysUnusedStaffBean> data);
    void setOutputSuccessData(String content);
}
