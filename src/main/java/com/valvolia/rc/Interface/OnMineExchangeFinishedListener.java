/*
 * Reports a MineExchangeBean list load, a sign result text, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MineExchangeBean;

import java.util.ArrayList;

public interface OnMineExchangeFinishedListener {
    void onSuccess(ArrayList<MineExchangeBean> beans);
    void onSignSuccess(String text);
    void onError(String error);
}
