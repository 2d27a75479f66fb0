/*
 * Single callback that receives an ArrayList of StoreSearchBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.StoreSearchBean;

import java.util.ArrayList;

public interface StoreSearchView {

    void setData(ArrayList<StoreSearchBean> list);

}
