/*
 * Declares one callback whose rows arrive typed only as BaseBean, so implementers see just that
 * base type.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.BaseBean;

import java.util.ArrayList;

public interface AbnormalShopView {
    void setData(ArrayList<BaseBean> arrayList);
}
