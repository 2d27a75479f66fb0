/*
 * Declares loading a store share list and uploading data to get back an export link, both reported
 * through listeners.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreShareListFinishedListener;

public interface StoreShareListModel {

    void getData(Activity activity, OnStoreShareListFinishedListener successCallBackInterface);

    void loadExportData(Activity activity, String data, OnCommonFinishedListener onCommonFinishedListener);
}
