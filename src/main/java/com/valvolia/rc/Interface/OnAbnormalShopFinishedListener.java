/*
 * Delivers a list of BaseBean items on success, or a message on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BaseBean;

import java.util.ArrayList;

public interface OnAbnormalShopFinishedListener {
    void onSuccess(ArrayList<BaseBean> list);
    void onError(String msg);
}
