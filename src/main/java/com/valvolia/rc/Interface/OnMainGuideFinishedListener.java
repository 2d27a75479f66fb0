/*
 * Reports a MainGuideBean list load, like and comment replies as single beans, share and delete
 * result Strings, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MainGuideBean;

import java.util.ArrayList;

public interface OnMainGuideFinishedListener {
    void onSuccess(ArrayList<MainGuideBean> beans);
    void onGoodOrNotGoodSuccess(MainGuideBean bean);
    void onCommentSuccess(MainGuideBean bean);
    void onError(String error);
    void onShareSuccess(String result);
    void onDeleteSuccess(String response);
}
