package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TheBriefingBean;
import com.valvolia.rc.bean.TheBriefingTextBean;

import java.util.ArrayList;

public interface OnTheBriefingFinishedListener {
    /**
     * The rates arrive as float numbers, while totalSaleAmt stays a string.
     */
    void onSuccess(String totalSaleAmt, float finishRate, float discountRate, ArrayList<TheBriefingBean> beans, TheBriefingTextBean theBriefingTextBean);

    void onError(String error);
}
