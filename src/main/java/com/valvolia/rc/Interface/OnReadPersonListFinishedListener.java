/*
 * Callbacks delivering the ReadPersonListBean list, or an error text.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ReadPersonListBean;

import java.util.ArrayList;

public interface OnReadPersonListFinishedListener {
    void onSuccess(ArrayList<ReadPersonListBean> list);
    void onError(String error);
}
