/*
 * Declares one callback that receives a list of per-product inventory rows.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.InventoryListOfIndividualProductsBean;

import java.util.ArrayList;

public interface InventoryListOfIndividualProductsView {

    void setData(ArrayList<InventoryListOfIndividualProductsBean> array);//货号沉积列表数据
}
