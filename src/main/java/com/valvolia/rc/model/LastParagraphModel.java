/*
 * Declares one loading call that takes an Activity, an export flag and a result listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLastParagraphFinishedListener;

public interface LastParagraphModel {
    void getData(Activity context, boolean isExportData, OnLastParagraphFinishedListener successCallBackInterface);
}
