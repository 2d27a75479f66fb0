/*
 * Contract for two listener-based requests: detail records with two count strings, and the year,
 * sea and class choice lists.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAWeekHasDetailsFinishedListener;

import java.util.HashMap;

public interface AWeekHasDetailsModel {
    void getData(Activity activity, HashMap hashMap,  OnAWeekHasDetailsFinishedListener successCallBackInterface);
    void getYearData(Activity activity, HashMap hashMap,  OnAWeekHasDetailsFinishedListener successCallBackInterface);
}
