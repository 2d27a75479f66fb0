/*
 * Single callback; the parameter named bean is an ArrayList of SelectTheNodeBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.SelectTheNodeBean;

import java.util.ArrayList;

public interface SelectTheNodeView {

    void setData(ArrayList<SelectTheNodeBean> bean);

}
