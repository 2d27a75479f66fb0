/*
 * Contract for fetching one page of item records for an Activity, with the outcome delivered
 * through a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAListOfItemsFinishedListener;

public interface AListOfItemsModel {
    void getData(Activity activity, int page, OnAListOfItemsFinishedListener successCallBackInterface);
}
