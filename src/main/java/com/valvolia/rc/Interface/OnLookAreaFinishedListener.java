package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.LookAreaBean;

import java.util.ArrayList;

public interface OnLookAreaFinishedListener {
    /**
     * type is a String that comes with the area list in the same call.
     */
    void onSuccess(ArrayList<LookAreaBean> beans, String type);
    void onError(String error);
}
