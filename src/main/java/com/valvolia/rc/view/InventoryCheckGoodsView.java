/*
 * Declares a single callback that receives a list of inventory check goods beans.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.InventoryCheckGoodsBean;

import java.util.ArrayList;

public interface InventoryCheckGoodsView {

    void setData(ArrayList<InventoryCheckGoodsBean> inventoryCheckGoodsBeans);//列表

}
