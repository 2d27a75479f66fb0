package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ProblemsOfStatisticalBean;

import java.util.ArrayList;

public interface OnProblemsOfStatisticalFinishedListener {
    /**
     * num comes as a String alongside the list, not as an int.
     */
    void onSuccess(ArrayList<ProblemsOfStatisticalBean> listData, String num);
    void onError(String string);
}
