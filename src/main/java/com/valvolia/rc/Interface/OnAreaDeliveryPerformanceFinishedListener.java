package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AreaDeliveryPerformanceBean;

import java.util.ArrayList;

/**
 * Success delivers the list plus the countTotal string as it stands.
 */
public interface OnAreaDeliveryPerformanceFinishedListener {
    void onSuccess(ArrayList<AreaDeliveryPerformanceBean> list, String countTotal);
    void onError(String msg);
}
