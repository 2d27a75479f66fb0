/*
 * Single callback that receives an ArrayList of SalesLeadBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.SalesLeadBean;

import java.util.ArrayList;

public interface SalesLeadView {

    void setData(ArrayList<SalesLeadBean> list);

}
