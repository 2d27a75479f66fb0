/*
 * Callbacks delivering the OnlineTourShopBean list, the int position of a deleted entry, or an
 * error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.OnlineTourShopBean;

import java.util.ArrayList;

public interface OnOnlineTourShopFinishedListener {
    void onListSuccess(ArrayList<OnlineTourShopBean> list);
    void onDeleteSuccess(int position);
    void onError(String error);
}
