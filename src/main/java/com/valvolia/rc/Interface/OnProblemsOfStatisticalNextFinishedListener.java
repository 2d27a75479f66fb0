package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ProblemsOfStatisticalNextBean;

import java.util.ArrayList;

public interface OnProblemsOfStatisticalNextFinishedListener {
    /**
     * num comes as a String alongside the list, not as an int.
     */
    void onSuccess(ArrayList<ProblemsOfStatisticalNextBean> listData, String num);
    void onError(String string);
}
