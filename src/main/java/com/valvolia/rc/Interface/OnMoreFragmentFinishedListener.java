/*
 * Callbacks delivering a list of MoreFragmentBean entries or an error message.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MoreFragmentBean;

import java.util.ArrayList;

public interface OnMoreFragmentFinishedListener {
    void onSuccess(ArrayList<MoreFragmentBean> list);
    void onError(String error);
}
