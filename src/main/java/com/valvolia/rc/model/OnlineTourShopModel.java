/*
 * Declares a list load and a delete for tour shop records, each reporting through
 * OnOnlineTourShopFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnOnlineTourShopFinishedListener;

import java.util.HashMap;

public interface OnlineTourShopModel {
    void getData(Activity mActivity, HashMap map, OnOnlineTourShopFinishedListener listener);

    void getDeleteData(Activity mActivity, HashMap map, OnOnlineTourShopFinishedListener listener);
}
