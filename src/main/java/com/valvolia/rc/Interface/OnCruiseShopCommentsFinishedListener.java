/*
 * Delivers images, comment text and an edit flag, or the uploaded image urls as one string, or an
 * error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AddImageViewBean;

import java.util.ArrayList;

public interface OnCruiseShopCommentsFinishedListener {
    void onSuccess(ArrayList<AddImageViewBean> imgList, String comment, boolean isEdit);

    void onUpImgSuccess(String urls);

    void onError(String msg);
}
