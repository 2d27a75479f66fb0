package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TourStoreContentBean;

import java.util.ArrayList;

/**
 * Loading and saving both return the content list and total page; saving also passes
 * isShowDialog.
 */
public interface OnTourStoreContentFinishedListener {
    /**
     * 成功回调
     *
     * @param beans
     * @param totalPage
     */
    void onSuccess(ArrayList<TourStoreContentBean> beans, String totalPage);

    /**
     * 成功回调
     *
     * @param beans
     * @param totalPage
     * @param isShowDialog
     */
    void onSaveSuccess(ArrayList<TourStoreContentBean> beans, String totalPage, boolean isShowDialog);

    void onError(String error);
}
