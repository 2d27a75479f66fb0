package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.LookAreaBean;

import java.util.ArrayList;

public interface OnLookAreaFinishedListener {
    /**
     * countTotal is a String that comes with the area list in the same call.
     */
    void onSuccess(ArrayList<LookAreaBean> beans, String countTotal);
    void onError(String error);
}
