package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ReturnVisitToRecordBean;

import java.util.ArrayList;

public interface OnReturnVisitToRecordFinishedListener {
    void onSuccess(ArrayList<ReturnVisitToRecordBean> list);
    /**
     * msg is the server's text, not a flag.
     */
    void onGoodSuccess(String msg);
    void onDeleteSuccess(String position);
    void onError(String error);
}
