/*
 * Reports a details load as one MineFragmentBean plus a BaseBean list, cache-clear and login
 * result Strings, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.MineFragmentBean;

import java.util.ArrayList;

public interface OnMineFrameLeftFinishedListener {
    void onDetailsSuccess(MineFragmentBean beans, ArrayList<BaseBean> baseBeans);

    void onClearTheCaCheSuccess(String result);

    void onLoginSuccess(String result);

    void onError(String error);
}
