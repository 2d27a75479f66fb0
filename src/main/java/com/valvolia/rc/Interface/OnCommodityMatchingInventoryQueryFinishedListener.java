package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CommodityMatchingInventoryQueryBean;

import java.util.ArrayList;

/**
 * Success delivers the list plus a message string to show.
 */
public interface OnCommodityMatchingInventoryQueryFinishedListener {
    void onSuccess(ArrayList<CommodityMatchingInventoryQueryBean> list, String showMsg);
    void onError(String msg);
}
