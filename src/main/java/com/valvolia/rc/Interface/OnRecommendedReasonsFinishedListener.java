package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.RecommendedReasonsBean;

import java.util.ArrayList;

public interface OnRecommendedReasonsFinishedListener {
    void onSuccess(ArrayList<RecommendedReasonsBean> list);
    /**
     * isModify travels with the message, so one callback serves both values of the flag.
     */
    void onAddNewNoteOrModifyDataSuccess(String string, boolean isModify);
    void onError(String error);
}
