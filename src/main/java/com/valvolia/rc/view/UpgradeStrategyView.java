/*
 * Screen callback that receives the loaded list of UpgradeStrategyBean rows.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.UpgradeStrategyBean;

import java.util.ArrayList;

public interface UpgradeStrategyView {
    void setData(ArrayList<UpgradeStrategyBean> list);
}
