package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.NotOpenStoreNumBean;

import java.util.ArrayList;

public interface OnNotOpenStoreNumFinishedListener {
    /**
     * The list and the content String arrive together in one success call.
     */
    void onSuccess(ArrayList<NotOpenStoreNumBean> list, String content);
    void onError(String error);
}
