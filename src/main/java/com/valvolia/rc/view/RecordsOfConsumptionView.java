package com.valvolia.rc.view;

import com.valvolia.rc.bean.MatchTheFrequencyBean;
import com.valvolia.rc.bean.RecordsOfConsumptionBean;

import java.util.ArrayList;

public interface RecordsOfConsumptionView {

    /**
     * Two lists of different bean types, the is_view_money flag and the user name arrive in one
     * call.
     */
    void setData(ArrayList<MatchTheFrequencyBean> beans, ArrayList<RecordsOfConsumptionBean> beans2, String isViewMoney, String userName);

}
