package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ProblemsOfStatisticalNextBean;

import java.util.ArrayList;

public interface OnProblemsOfStatisticalNextFinishedListener {
    /**
     * response, the raw reply, comes as a String alongside the list.
     */
    void onSuccess(ArrayList<ProblemsOfStatisticalNextBean> listData, String response);
    void onError(String string);
}
