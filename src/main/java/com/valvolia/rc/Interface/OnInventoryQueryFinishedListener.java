package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BaseBean;

import java.util.ArrayList;

public interface OnInventoryQueryFinishedListener {
    void onSuccess(ArrayList<BaseBean> beans);
    void onError(String error);
    /**
     * The item id found for a bar code is delivered through its own callback, separate from the
     * list result.
     */
    void onBarNoSuccess(String itemId);
}
