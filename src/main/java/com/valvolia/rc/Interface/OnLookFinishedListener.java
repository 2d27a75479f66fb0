package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.LookBean;
import com.valvolia.rc.bean.ReviewRecordsBean;

import java.util.ArrayList;

public interface OnLookFinishedListener {
    /**
     * likerNames is one joined String; isEdit arrives in the same call as the bean.
     */
    void onSuccess(LookBean bean, String likerNames, ArrayList<ReviewRecordsBean> recordsBeans, boolean isEdit);
    void onError(String error);
    void onShareSuccess(String result);
    void onGoodOrNotGoodSuccess(String result);
    void onCommentSuccess(String result);
}
