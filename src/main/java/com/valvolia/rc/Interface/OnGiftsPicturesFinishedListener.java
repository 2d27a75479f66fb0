/*
 * Reports a gift pictures load as a GiftsPicturesBean list, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.GiftsPicturesBean;

import java.util.ArrayList;

public interface OnGiftsPicturesFinishedListener {
    void onSuccess(ArrayList<GiftsPicturesBean> beans);
    void onError(String error);
}
