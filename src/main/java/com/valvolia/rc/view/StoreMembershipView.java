/*
 * Single callback that receives an ArrayList of StoreMembershipBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.StoreMembershipBean;

import java.util.ArrayList;

public interface StoreMembershipView {

    void setData(ArrayList<StoreMembershipBean> list);

}
