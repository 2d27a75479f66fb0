package com.valvolia.rc.view;

import com.valvolia.rc.bean.CommodityMatchingInventoryQueryBean;

import java.util.ArrayList;

public interface CommodityMatchingInventoryQueryView {
    /**
     * Success and failure use separate callbacks, and shopsId travels with the list.
     */
    void onSuccess(ArrayList<CommodityMatchingInventoryQueryBean> mList, String shopsId);

    void onError(String msg);
}
