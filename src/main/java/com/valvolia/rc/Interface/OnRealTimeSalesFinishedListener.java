/*
 * Callbacks delivering real-time sales as a list of BaseBean, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BaseBean;

import java.util.ArrayList;

public interface OnRealTimeSalesFinishedListener {
    void onSuccess(ArrayList<BaseBean> list);
    void onError(String error);
}
