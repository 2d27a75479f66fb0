package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.StoreBriefingBean;

import java.util.ArrayList;

/**
 * flag is passed alongside the list in the same success call.
 */
public interface OnStoreBriefingFinishedListener {

    /**
     * 成功回调
     *
     * @param beans
     * @param flag
     */
    void onSuccess(ArrayList<StoreBriefingBean> beans, String flag);

    void onError(String error);
}
