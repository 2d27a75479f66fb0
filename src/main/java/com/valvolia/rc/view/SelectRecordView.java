/*
 * Single callback that receives an ArrayList of SelectRecordBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.SelectRecordBean;

import java.util.ArrayList;

public interface SelectRecordView {


    void setData(ArrayList<SelectRecordBean> beans);
}
