/*
 * Declares one call that loads a single store's top-selling ranking and reports it to
 * OnSingleStoresSellTheTopNumberFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSingleStoresSellTheTopNumberFinishedListener;

import java.util.HashMap;

/**
 * Description:单店热销排名
 */

public interface SingleStoresSellTheTopNumberModel {
    void getData(Activity activity, HashMap map, OnSingleStoresSellTheTopNumberFinishedListener successCallBackInterface);
}
