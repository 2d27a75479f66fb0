package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CommodityMatchingInventoryQueryBean;

import java.util.ArrayList;

/**
 * Success delivers the list plus the total stock quantity as a string.
 */
public interface OnCommodityMatchingInventoryQueryFinishedListener {
    void onSuccess(ArrayList<CommodityMatchingInventoryQueryBean> list, String totalStockQty);
    void onError(String msg);
}
