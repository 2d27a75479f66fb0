package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnOnlineInventoryFinishedListener;

import java.util.HashMap;

/**
 * Data access for the online inventory list: loading, exporting and deleting, with results through
 * the listener.
 */
public interface OnlineInventoryModel {
    void getData(Activity mActivity, HashMap map, OnOnlineInventoryFinishedListener listener);

    /**
     * Export is keyed by the sday to eday range plus shop code; the result comes back through
     * OnCommonFinishedListener.
     */
    void getExportData(Activity mActivity, String sday, String eday, String shop_code, OnCommonFinishedListener listener);

    void getDeleteData(Activity mActivity, HashMap map, OnOnlineInventoryFinishedListener listener);
}
