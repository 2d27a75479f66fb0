package com.valvolia.rc.view;

import com.valvolia.rc.bean.NewTheWaitingThinkingPerformPersonBean;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;

import java.util.ArrayList;

public interface NewTheWaitingThinkingView {
    void setData(String tag);

    void setPerformPersonData(ArrayList<NewTheWaitingThinkingPerformPersonBean> newTheWaitingThinkingPerformPersonBeans);

    /**
     * The shops string travels with the shop list in the same call.
     */
    void setPerformShopData(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> arrays,String shops);
}
