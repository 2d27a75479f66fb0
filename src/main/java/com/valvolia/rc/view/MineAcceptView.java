/*
 * Declares callbacks for a list of accept beans and a confirmation tag string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MineAcceptBean;

import java.util.ArrayList;

public interface MineAcceptView {
    void setData(ArrayList<MineAcceptBean> mineAcceptBeans);

    void setSureIssueData(String tag);//确认发卡回传
}
