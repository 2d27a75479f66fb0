/*
 * Screen callback that delivers the yearList, seaList and cList choices in a single call.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;

import java.util.ArrayList;

public interface UnsalableGoodsMonitoringTableView {
    void onData(ArrayList<ChooseSeaBean> yearList, ArrayList<ChooseSeaBean> seaList, ArrayList<ClassBean> cList);
}
