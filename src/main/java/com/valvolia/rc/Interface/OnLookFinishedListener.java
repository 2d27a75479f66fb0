package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.LookBean;
import com.valvolia.rc.bean.ReviewRecordsBean;

import java.util.ArrayList;

public interface OnLookFinishedListener {
    /**
     * picArrayString is an unparsed String; isGood arrives in the same call as the bean.
     */
    void onSuccess(LookBean bean, String picArrayString, ArrayList<ReviewRecordsBean> recordsBeans, boolean isGood);
    void onError(String error);
    void onShareSuccess(String result);
    void onGoodOrNotGoodSuccess(String result);
    void onCommentSuccess(String result);
}
