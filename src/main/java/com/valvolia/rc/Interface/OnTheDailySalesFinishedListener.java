package com.valvolia.rc.Interface;

import com.haibin.calendarview.Calendar;

import java.util.Map;

/**
 * Daily sales calendar callbacks. Success gives a string-keyed Calendar map plus the time; a month
 * switch reports two view strings.
 */
public interface OnTheDailySalesFinishedListener {

    /**
     * 成功回调
     *
     * @param calendarsMap
     * @param time
     */
    void onSuccess(Map<String, Calendar> calendarsMap, String time);

    /**
     * 切换月份成功回调
     *
     * @param gridview_date_time     当月 运算
     * @param gridview_date_ratio_id 当月 贩售额 达成率 毛利额
     */
    void onShowViewSuccess(String gridview_date_time, String gridview_date_ratio_id);

    void onError(String error);
}
