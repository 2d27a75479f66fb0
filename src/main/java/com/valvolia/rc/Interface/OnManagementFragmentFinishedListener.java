package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;

import java.util.ArrayList;

public interface OnManagementFragmentFinishedListener {
    void onSuccess(ArrayList<ManagementFragmentBean> beans);
    void onChooseDateSuccess(String date);
    /**
     * Passes the SwitchUserPopupWindow instance itself to the listener.
     */
    void onSwitchUserPopupWindowSuccess(SwitchUserPopupWindow pop);
    void onBarNoSuccess(String result);
    /**
     * This overloads onSuccess with an int and two label Strings, distinct from the list variant.
     */
    void onSuccess(int page,String d8, String d9);
    void onError(String error);
}
