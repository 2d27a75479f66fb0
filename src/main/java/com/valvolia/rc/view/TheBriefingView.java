package com.valvolia.rc.view;

import com.valvolia.rc.bean.TheBriefingBean;
import com.valvolia.rc.bean.TheBriefingTextBean;

import java.util.ArrayList;

public interface TheBriefingView {

    /**
     * The finishRate and discountRate floats sit between the totalSaleAmt string and the list.
     */
    void setData(String totalSaleAmt, float finishRate, float discountRate, ArrayList<TheBriefingBean> list, TheBriefingTextBean textBean);

}
