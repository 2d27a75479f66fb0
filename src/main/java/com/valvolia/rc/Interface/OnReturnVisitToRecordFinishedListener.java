package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ReturnVisitToRecordBean;

import java.util.ArrayList;

public interface OnReturnVisitToRecordFinishedListener {
    void onSuccess(ArrayList<ReturnVisitToRecordBean> list);
    /**
     * isGoodNot is a String, not a boolean.
     */
    void onGoodSuccess(String isGoodNot);
    void onDeleteSuccess(String string);
    void onError(String error);
}
