/*
 * Single callback that receives an ArrayList of ReadPersonListBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ReadPersonListBean;

import java.util.ArrayList;

public interface ReadPersonListView {

    void setData(ArrayList<ReadPersonListBean> readPersonListBeans);
}
