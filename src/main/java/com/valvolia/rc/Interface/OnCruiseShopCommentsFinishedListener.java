package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AddImageViewBean;

import java.util.ArrayList;

/**
 * Image upload result arrives separately through onUpImgSuccess.
 */
public interface OnCruiseShopCommentsFinishedListener {
    void onSuccess(ArrayList<AddImageViewBean> imgList, String whilstShoppingBmp, boolean isSeveralBigPlans);

    void onUpImgSuccess(String remake);

    void onError(String msg);
}
