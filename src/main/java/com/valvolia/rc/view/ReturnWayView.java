/*
 * Single callback that receives an ArrayList of ReturnWayBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ReturnWayBean;

import java.util.ArrayList;

public interface ReturnWayView {

    void setData(ArrayList<ReturnWayBean> list);

}
