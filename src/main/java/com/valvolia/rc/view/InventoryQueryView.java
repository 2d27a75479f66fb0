package com.valvolia.rc.view;

import com.valvolia.rc.bean.BaseBean;

import java.util.ArrayList;

/**
 * The item id found for a scanned barcode is reported alone, separate from list data.
 */
public interface InventoryQueryView {

    void setData(ArrayList<BaseBean> array);
    void setBarNoData(String itemId);//返回条码信息
}
