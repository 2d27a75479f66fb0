/*
 * Callbacks delivering the OnlineInventoryBean list, the int index of a deleted row, or an error
 * text.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.OnlineInventoryBean;

import java.util.ArrayList;

public interface OnOnlineInventoryFinishedListener {
    void onSuccess(ArrayList<OnlineInventoryBean> list);
    void onDeleteSuccess(int position);
    void onError(String error);
}
