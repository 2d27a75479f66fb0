package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.IncomeRankedBean;
import com.valvolia.rc.bean.IncomeRankedSelfBean;

import java.util.ArrayList;

public interface OnIncomeRankedFinishedListener {
    /**
     * selfBean is an IncomeRankedSelfBean passed separately from the ranked list.
     */
    void onSuccess(ArrayList<IncomeRankedBean> beans, IncomeRankedSelfBean selfBean);
    void onError(String error);
}
