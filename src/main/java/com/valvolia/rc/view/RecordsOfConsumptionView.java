package com.valvolia.rc.view;

import com.valvolia.rc.bean.MatchTheFrequencyBean;
import com.valvolia.rc.bean.RecordsOfConsumptionBean;

import java.util.ArrayList;

public interface RecordsOfConsumptionView {

    /**
     * Two lists of different bean types and two strings arrive in one call.
     */
    void setData(ArrayList<MatchTheFrequencyBean> beans, ArrayList<RecordsOfConsumptionBean> beans2, String first, String second);

}
