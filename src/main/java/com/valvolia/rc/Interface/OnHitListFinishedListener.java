package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.HitListBean;

import java.util.ArrayList;

public interface OnHitListFinishedListener {
    /**
     * The list comes first and the raw reply second, both in one success call.
     */
    void onSuccess(ArrayList<HitListBean> beans, String response);
    void onError(String error);
}
