package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ExchangeBean;

import java.util.ArrayList;

public interface OnExchangeFinishedListener {
    /**
     * The list, giftTip and exchangeNumber come in one call; giftTip and exchangeNumber are
     * Strings.
     */
    void onSuccess(ArrayList<ExchangeBean> beans, String giftTip, String exchangeNumber);
    void onError(String error);
}
