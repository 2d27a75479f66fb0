package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.StoreBriefingBean;

import java.util.ArrayList;

/**
 * countTotal is passed alongside the list in the same success call.
 */
public interface OnStoreBriefingFinishedListener {

    /**
     * 成功回调
     *
     * @param beans
     * @param countTotal
     */
    void onSuccess(ArrayList<StoreBriefingBean> beans, String countTotal);

    void onError(String error);
}
