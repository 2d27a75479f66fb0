package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TheBriefingBean;
import com.valvolia.rc.bean.TheBriefingTextBean;

import java.util.ArrayList;

public interface OnTheBriefingFinishedListener {
    /**
     * The totals arrive as float numbers, while grandTotal stays a string.
     */
    void onSuccess(String grandTotal, float CompleteNum, float AvgTransactionsNum, ArrayList<TheBriefingBean> beans, TheBriefingTextBean theBriefingTextBean);

    void onError(String error);
}
