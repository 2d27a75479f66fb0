/*
 * Delivers the loaded CustomerLevelBean list on success, or a message on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CustomerLevelBean;

import java.util.ArrayList;

public interface OnCustomerLevelFinishedListener {
    void onSuccess(ArrayList<CustomerLevelBean> mList);
    void onError(String msg);
}
