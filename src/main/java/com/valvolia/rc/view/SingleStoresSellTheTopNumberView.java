/*
 * Single callback that receives an ArrayList of SingleStoresSellTheTopNumberBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.SingleStoresSellTheTopNumberBean;

import java.util.ArrayList;

public interface SingleStoresSellTheTopNumberView {
    void setData(ArrayList<SingleStoresSellTheTopNumberBean> beans);
}
