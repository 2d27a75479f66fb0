package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ExchangeBean;

import java.util.ArrayList;

public interface OnExchangeFinishedListener {
    /**
     * The list, pages and allpoint come in one call; pages and allpoint are Strings.
     */
    void onSuccess(ArrayList<ExchangeBean> beans, String pages, String allpoint);
    void onError(String error);
}
