/*
 * Callbacks for sales guides: the list, the updated bean after a good/not-good action or a
 * comment, a share String, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.SalesGuideBean;

import java.util.ArrayList;

public interface OnSalesGuideFinishedListener {
    void onSuccess(ArrayList<SalesGuideBean> list);
    void onGoodOrNotGoodSuccess(SalesGuideBean bean);
    void onCommentSuccess(SalesGuideBean bean);
    void onShareSuccess(String string);
    void onError(String error);
}
