/*
 * Declares one callback that receives a list of exchange list beans.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MineExchangeListBean;

import java.util.ArrayList;

public interface MineExchangeListView {
    void setData(ArrayList<MineExchangeListBean> mineExchangeListBeans);
}
