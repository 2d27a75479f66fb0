/*
 * Declares one callback that delivers the rows with a count total passed as a String, not a
 * number.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AreaDeliveryPerformanceBean;

import java.util.ArrayList;

public interface AreaDeliveryPerformanceView {

    void setData(ArrayList<AreaDeliveryPerformanceBean> arrayList, String countTotal);
}
