/*
 * Reports an inventory query as an InventoryQueryTwoBean list, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.InventoryQueryTwoBean;

import java.util.ArrayList;

public interface OnInventoryQueryTwoFinishedListener {
    void onSuccess(ArrayList<InventoryQueryTwoBean> beans);
    void onError(String error);
}
