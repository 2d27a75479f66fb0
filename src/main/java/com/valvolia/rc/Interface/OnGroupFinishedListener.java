/*
 * Reports a group load as a DoubleShopBean list, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.DoubleShopBean;

import java.util.ArrayList;

public interface OnGroupFinishedListener {
    void onSuccess(ArrayList<DoubleShopBean> beans);
    void onError(String error);
}
