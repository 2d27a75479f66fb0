/*
 * Delivers the loaded list or an error, plus a message and the row position after delete or status
 * actions.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AWeekHasBean;

import java.util.ArrayList;

public interface OnAWeekHasFinishedListener {
    void onSuccess(ArrayList<AWeekHasBean> list);
    void onError(String msg);
    void onDeleteSuccess(String msg, int position);
    void onEffectOrBackOrFinishSuccess(String msg, int position);
}
