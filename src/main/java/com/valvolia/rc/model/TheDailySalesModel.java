/*
 * Declares the daily sales calendar calls: loading per-day figures for a year and month, choosing
 * screen titles for sales or shipment mode, and exporting a day's detail for given shops.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTheDailySalesFinishedListener;

import java.util.HashMap;

public interface TheDailySalesModel {
    void getData(Activity activity, HashMap<String, String> map, OnTheDailySalesFinishedListener successCallBackInterface);

    void getExportData(Activity activity, String shop_no, String day, String type, OnCommonFinishedListener commonFinishedListener);

    void getShowViewData(Activity activity, OnTheDailySalesFinishedListener onTheDailySalesFinishedListener);
}
