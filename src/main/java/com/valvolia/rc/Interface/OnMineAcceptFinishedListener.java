/*
 * Reports a MineAcceptBean list load, an onSureIssueSuccess text result, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MineAcceptBean;

import java.util.ArrayList;

public interface OnMineAcceptFinishedListener {
    void onSuccess(ArrayList<MineAcceptBean> beans);
    void onSureIssueSuccess(String text);
    void onError(String error);
}
