/*
 * Declares loading briefing sales figures and opening the sales lead screen for a date range and
 * shops.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheBriefingFinishedListener;

import java.util.HashMap;

public interface TheBriefingModel {

    void getData(Activity activity, HashMap<String, String> map, OnTheBriefingFinishedListener successCallBackInterface);

    void onToActivity(Activity activity, String start_date, String end_date, String shops);
}
