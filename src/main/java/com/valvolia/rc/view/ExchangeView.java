package com.valvolia.rc.view;

import com.valvolia.rc.bean.ExchangeBean;

import java.util.ArrayList;

public interface ExchangeView {

    /**
     * giftTip and exchangeNumber are both Strings, so order is unchecked by the compiler.
     */
    void setData(ArrayList<ExchangeBean> arrayList,String giftTip,String exchangeNumber);
}
