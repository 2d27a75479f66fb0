/*
 * Callbacks for save, add and details results; add and details both carry a NewAWeekHasBean.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.NewAWeekHasBean;

public interface OnNewAWeekHasFinishedListener {
    void onSaveSuccess(String string);
    void onAddSuccess(NewAWeekHasBean bean);
    void onDetailsSuccess(NewAWeekHasBean bean);
    void onError(String error);
}
