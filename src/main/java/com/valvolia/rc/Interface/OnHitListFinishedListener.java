package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.HitListBean;

import java.util.ArrayList;

public interface OnHitListFinishedListener {
    /**
     * The list comes first and pages second, both in one success call.
     */
    void onSuccess(ArrayList<HitListBean> beans, String pages);
    void onError(String error);
}
