package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TourStoreContentBean;

import java.util.ArrayList;

/**
 * Loading and saving both return the content list; saving also passes a message and isFinish.
 */
public interface OnTourStoreContentFinishedListener {
    /**
     * 成功回调
     *
     * @param beans
     * @param msg
     */
    void onSuccess(ArrayList<TourStoreContentBean> beans, String msg);

    /**
     * 成功回调
     *
     * @param beans
     * @param msg      成功提示
     * @param isFinish 是否回调数据
     */
    void onSaveSuccess(ArrayList<TourStoreContentBean> beans, String msg, boolean isFinish);

    void onError(String error);
}
