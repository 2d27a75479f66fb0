package com.valvolia.rc.view;

import com.valvolia.rc.bean.StoreDeliveryPerformanceBean;

import java.util.ArrayList;

public interface StoreDeliveryPerformanceView {

    /**
     * countTotal arrives as a String alongside the list, not as an int.
     */
    void setData(ArrayList<StoreDeliveryPerformanceBean> list, String countTotal);

    void setOutputSuccessData(String data);
}
