package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.StoreShareListBean;

import java.util.ArrayList;

/**
 * The share list arrives together with the raw reply.
 */
public interface OnStoreShareListFinishedListener {
    void onSuccess(ArrayList<StoreShareListBean> beans, String response);

    void onError(String error);
}
