/*
 * Declares one callback whose rows are typed as DoubleShopBean.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.DoubleShopBean;

import java.util.ArrayList;

public interface GroupView {
    void setData(ArrayList<DoubleShopBean> mList);
}
