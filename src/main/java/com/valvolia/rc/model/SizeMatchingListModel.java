/*
 * Contract for loading a size-matching list filtered by an items string, and for exporting
 * supplied data, with results reported through listeners.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnSizeMatchingListFinishedListener;

public interface SizeMatchingListModel {
    void getData(Activity activity, String items, OnSizeMatchingListFinishedListener successCallBackInterface);
    void getExportData(Activity activity, String data, OnCommonFinishedListener commonFinishedListener);
}
