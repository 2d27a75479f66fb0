/*
 * Callbacks for a feed of BaseBean items, per-item like and comment replies, a share result, and
 * errors.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.FindFragmentThreeBean;

import java.util.ArrayList;

public interface OnFindFragmentFinishedListener {
    void onSuccess(ArrayList<BaseBean> beans);
    void onGoodOrNotGoodSuccess(FindFragmentThreeBean bean, int position);
    void onCommentSuccess(FindFragmentThreeBean bean);
    /**
     * Reports a comment click with the item position plus image and content heights.
     */
    void onCommentClickListener(int position, int imageHeight, int contentHeight);
    void onError(String error);
    void onShareSuccess(String result);
}
