package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MatchTheFrequencyBean;
import com.valvolia.rc.bean.RecordsOfConsumptionBean;

import java.util.ArrayList;

public interface OnRecordOfConsumptionFinishedListener {
    /**
     * The two lists differ in type, but isViewMoney and userName are both String and can be
     * swapped silently.
     */
    void onSuccess(ArrayList<MatchTheFrequencyBean> listLeft,
                   ArrayList<RecordsOfConsumptionBean> listRight,
                   String isViewMoney,
                   String userName);
    void onError(String content);

}
