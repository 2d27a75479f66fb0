/*
 * Declares one callback that hands a screen its list of item beans.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AListOfItemsBean;

import java.util.ArrayList;

public interface AListOfItemView {
    void setData(ArrayList<AListOfItemsBean> mList);
}
