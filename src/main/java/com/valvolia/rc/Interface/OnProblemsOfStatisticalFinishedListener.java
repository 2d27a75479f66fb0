package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ProblemsOfStatisticalBean;

import java.util.ArrayList;

public interface OnProblemsOfStatisticalFinishedListener {
    /**
     * response, the raw reply, comes as a String alongside the list.
     */
    void onSuccess(ArrayList<ProblemsOfStatisticalBean> listData, String response);
    void onError(String string);
}
