/*
 * Declares a listener-based file download for an Activity and a boolean check tied to the same
 * Activity.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLookPDFFinishedListener;

public interface LookPDFAndMP4Model {
    void getDownloadFile(Activity activity, OnLookPDFFinishedListener successCallBackInterface);

    boolean getFindFileHave(Activity activity);
}
