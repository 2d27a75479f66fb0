/*
 * Delivers the circle list, or a single bc_id string through onNewSuccess, or an error message.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BusinessCircleBean;

import java.util.ArrayList;

public interface OnBusinessCircleChooseFinishedListener {
    void onListSuccess(ArrayList<BusinessCircleBean> list);
    void onNewSuccess(String bc_id);
    void onError(String msg);
}
