package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.NotOpenStoreNumBean;

import java.util.ArrayList;

public interface OnNotOpenStoreNumFinishedListener {
    /**
     * The list and the title String arrive together in one success call.
     */
    void onSuccess(ArrayList<NotOpenStoreNumBean> list, String title);
    void onError(String error);
}
