/*
 * Delivers the loaded list, a message after deletion, or an error message string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CompetingGoodsBean;

import java.util.ArrayList;

public interface OnCompetingGoodsFinishedListener {
    void onSuccess(ArrayList<CompetingGoodsBean> mList);
    void onError(String msg);
    void onDeleteSuccess(String msg);
}
