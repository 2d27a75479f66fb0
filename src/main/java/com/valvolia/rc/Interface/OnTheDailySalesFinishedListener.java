package com.valvolia.rc.Interface;

import com.haibin.calendarview.Calendar;

import java.util.Map;

/**
 * Daily sales calendar callbacks. Success gives a string-keyed Calendar map plus the sales total;
 * a month switch reports two view strings.
 */
public interface OnTheDailySalesFinishedListener {

    /**
     * 成功回调
     *
     * @param calendarsMap
     * @param totalSaleAmt
     */
    void onSuccess(Map<String, Calendar> calendarsMap, String totalSaleAmt);

    /**
     * 切换月份成功回调
     *
     * @param title       标题
     * @param amountLabel 金额名称
     */
    void onShowViewSuccess(String title, String amountLabel);

    void onError(String error);
}
