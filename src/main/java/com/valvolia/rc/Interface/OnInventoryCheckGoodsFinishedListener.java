/*
 * Reports an inventory check goods load as an InventoryCheckGoodsBean list, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.InventoryCheckGoodsBean;

import java.util.ArrayList;

public interface OnInventoryCheckGoodsFinishedListener {
    void onSuccess(ArrayList<InventoryCheckGoodsBean> beans);
    void onError(String error);
}
