/*
 * Declares one callback that receives a list of monitored store member rows.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MemberOfTheMonitorBean;

import java.util.ArrayList;

public interface MemberOfTheMonitorStoreView {

    void setData(ArrayList<MemberOfTheMonitorBean> array);
}
