package com.valvolia.rc.view;

import com.valvolia.rc.bean.CommodityMatchingInventoryQueryBean;

import java.util.ArrayList;

public interface CommodityMatchingInventoryQueryView {
    /**
     * Success and failure use separate callbacks, and the total stock quantity travels with the
     * list.
     */
    void onSuccess(ArrayList<CommodityMatchingInventoryQueryBean> mList, String totalStockQty);

    void onError(String msg);
}
