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
     * Export is keyed by lsla_id plus shop code and name; the result comes back through
     * OnCommonFinishedListener.
     */
    void getExportData(Activity mActivity, String lsla_id, String shop_code, String shop_name, OnCommonFinishedListener listener);

    void getDeleteData(Activity mActivity, HashMap map, OnOnlineInventoryFinishedListener listener);
}
