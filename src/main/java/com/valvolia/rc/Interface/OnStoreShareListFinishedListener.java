package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.StoreShareListBean;

import java.util.ArrayList;

/**
 * The share list arrives together with its type string.
 */
public interface OnStoreShareListFinishedListener {
    void onSuccess(ArrayList<StoreShareListBean> beans, String type);

    void onError(String error);
}
