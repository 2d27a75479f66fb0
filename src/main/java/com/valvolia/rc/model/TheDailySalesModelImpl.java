/*
 * Turns a per-day sales reply into a map of CalendarView scheme dates, keyed by each Calendar's
 * string form, and also returns the reply's total sale amount. The intent extra is_sales chooses
 * both the endpoint that getData calls and the titles that getShowViewData reports, so the two
 * follow the same mode within one activity. getExportData requests a day's detail export and
 * returns its url. Each scheme day carries an amount text, an achieve rate and a growth rate, each
 * rate with a percent sign appended.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.haibin.calendarview.Calendar;
import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTheDailySalesFinishedListener;
import com.valvolia.rc.R;
import com.valvolia.rc.bean.TheDailySalesBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TheDailySalesModelImpl implements TheDailySalesModel {
    //日结周销售额
    @Override
    public void getData(Activity activity, HashMap<String, String> map, final OnTheDailySalesFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        ArrayList<TheDailySalesBean> list_data = (ArrayList<TheDailySalesBean>) GsonUtils.GsonToList("" + obj.optJSONArray("data"), TheDailySalesBean.class);
                        // At this point map still refers to the request parameter, because the
                        // local Map declared below shadows it only from its declaration onward.
                        // The year and month keys must hold integers, because a missing key gives
                        // the text "null", which Integer.valueOf rejects with
                        // NumberFormatException.
                        int year = Integer.valueOf("" + map.get("year"));
                        int month = Integer.valueOf("" + map.get("month"));
                        // Day numbers are list positions and are not parsed from sale_date. The
                        // first bean becomes day 1 and the third becomes day 3, so the reply is
                        // expected to list days in order from the first of the month.
                        int day_num = 0;
                        Map<String, Calendar> map = new HashMap<>();
                        if (list_data.size() > 0) {
                            for (TheDailySalesBean bean : list_data) {
                                day_num++;
                                // Past days show the actual amount in one color and future days
                                // show the planned amount in the other. Today shows the actual
                                // amount when it exists and the plan otherwise.
                                if (DateUtils.getIsBeforeDate(bean.getSale_date())) {//小于今日
                                    // Each put builds the Calendar twice with identical arguments
                                    // and uses one copy only for its toString key.
                                    map.put(getSchemeCalendar(year, month, day_num, 0xFF37BA99, Utils.fmtMicrometer("" + bean.getSale_amt()), bean.getAchieve_rate() + "%", bean.getGrowth_rate() + "%").toString(),
                                            getSchemeCalendar(year, month, day_num, 0xFF37BA99, Utils.fmtMicrometer("" + bean.getSale_amt()), bean.getAchieve_rate() + "%", bean.getGrowth_rate() + "%"));
                                } else if (DateUtils.getTodayDate().equals(bean.getSale_date())) {//等于今日
                                    // This branch matches the future-day branch, using the same
                                    // plan color and the plan amount.
                                    if (Utils.isNullNumber(bean.getSale_amt() + "")) {//若今日销售额为null，则销售额显示为预测销售额
                                        map.put(getSchemeCalendar(year, month, day_num, 0xFF436EEE, Utils.fmtMicrometer("" + bean.getPlan_amt()), bean.getAchieve_rate() + "%", bean.getGrowth_rate() + "%").toString(),
                                                getSchemeCalendar(year, month, day_num, 0xFF436EEE, Utils.fmtMicrometer("" + bean.getPlan_amt()), bean.getAchieve_rate() + "%", bean.getGrowth_rate() + "%"));
                                    } else {//反之，则显示
                                        map.put(getSchemeCalendar(year, month, day_num, 0xFF37BA99, Utils.fmtMicrometer("" + bean.getSale_amt()), bean.getAchieve_rate() + "%", bean.getGrowth_rate() + "%").toString(),
                                                getSchemeCalendar(year, month, day_num, 0xFF37BA99, Utils.fmtMicrometer("" + bean.getSale_amt()), bean.getAchieve_rate() + "%", bean.getGrowth_rate() + "%"));
                                    }
                                } else {//大于今日
                                    map.put(getSchemeCalendar(year, month, day_num, 0xFF436EEE, Utils.fmtMicrometer("" + bean.getPlan_amt()), bean.getAchieve_rate() + "%", bean.getGrowth_rate() + "%").toString(),
                                            getSchemeCalendar(year, month, day_num, 0xFF436EEE, Utils.fmtMicrometer("" + bean.getPlan_amt()), bean.getAchieve_rate() + "%", bean.getGrowth_rate() + "%"));
                                }
                            }
                        }
                        // The map is delivered even when list_data is empty, in which case the
                        // listener gets an empty scheme map and total_sale_amt, which defaults to
                        // "0".
                        successCallBackInterface.onSuccess(map, obj.optString("total_sale_amt", "0"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        }).sendRequest(activity, map, activity.getIntent().getBooleanExtra("is_sales", false) ? Common.HTTP_LSLADAILY_NEARWEEK : Common.HTTP_LSLADAILY_SENDNEARWEEK, true);
    }

    @Override
    public void getShowViewData(Activity activity, OnTheDailySalesFinishedListener onTheDailySalesFinishedListener) {
        // No request is made here, since both titles come from string resources and are reported
        // before this method returns.
        if (activity.getIntent().getBooleanExtra("is_sales", false)) {
            onTheDailySalesFinishedListener.onShowViewSuccess(activity.getString(R.string.the_daily_sales), activity.getString(R.string.sales));
        } else {
            onTheDailySalesFinishedListener.onShowViewSuccess(activity.getString(R.string.the_daily_shipment), activity.getString(R.string.shipment_money));
        }
    }

    @Override
    public void getExportData(Activity activity, String shop_no, String day, String type, OnCommonFinishedListener commonFinishedListener) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shops", Utils.isNull(shop_no) ? "" : shop_no);
        hashMap.put("day", Utils.isNull(day) ? "" : day);
        hashMap.put("type", type);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    JSONObject obj;
                    try {
                        obj = new JSONObject(result);
                        // optString without a fallback returns an empty string when "url" is
                        // missing.
                        commonFinishedListener.onSuccess(obj.optString("url"));
                    } catch (JSONException e) {
                        commonFinishedListener.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    commonFinishedListener.onError(result);
                }
            }

            @Override
            public void onError(String msg) {
                commonFinishedListener.onError(msg);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLADAILY_NEARWEEKDETAIL, true);
    }

    /**
     * Builds one scheme entry for the calendar view from the date fields, the marker color, the
     * amount text as the scheme and the two rate strings. The month is passed through as read from
     * the request map.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text, String mFinishRate, String mGrothRate) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.setGrothRate(mGrothRate);
        calendar.setFinishRate(mFinishRate);
        return calendar;
    }
}
