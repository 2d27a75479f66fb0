/*
 * Declares one callback that receives a list of inventory query rows.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.InventoryQueryTwoBean;

import java.util.ArrayList;

public interface InventoryQueryTwoView {

    void setData(ArrayList<InventoryQueryTwoBean> array);
}
