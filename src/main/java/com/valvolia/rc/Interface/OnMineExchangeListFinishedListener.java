/*
 * Reports an exchange list load as a MineExchangeListBean list, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MineExchangeListBean;

import java.util.ArrayList;

public interface OnMineExchangeListFinishedListener {
    void onSuccess(ArrayList<MineExchangeListBean> beans);
    void onError(String error);
}
