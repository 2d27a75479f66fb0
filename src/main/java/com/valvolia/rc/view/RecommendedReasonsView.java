package com.valvolia.rc.view;

import com.valvolia.rc.bean.RecommendedReasonsBean;

import java.util.ArrayList;

public interface RecommendedReasonsView {

    void setData(ArrayList<RecommendedReasonsBean> beans);

    /**
     * The isModify flag separates the add outcome from the modify outcome.
     */
    void onAddOrModifySuccessData(String data, boolean isModify);

    void onErrorData(String data);


}
