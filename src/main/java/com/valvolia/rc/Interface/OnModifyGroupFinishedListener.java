/*
 * Callbacks for group editing: delete, modify and shop-update results arrive as Strings, the shop
 * list as DoubleShopTwoBean items, and failures through onError.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.DoubleShopTwoBean;

import java.util.ArrayList;

public interface OnModifyGroupFinishedListener {

    void onDeleteGroupSuccess(String string);
    void onError(String error);
    void onShopsSuccess(ArrayList<DoubleShopTwoBean> list);
    void onModifyGroupSuccess(String string);

    void onModifyShopsSuccess(String string);
}
