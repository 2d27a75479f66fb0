/*
 * Declares two asynchronous report loads that take a caller-built parameter map and deliver
 * results through an OnManyStoresSellTheNumberFinishedListener instead of return values.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnManyStoresSellTheNumberFinishedListener;

import java.util.HashMap;

public interface RateOfContributionModel {
    void getData(Activity activity, HashMap<String, String> params, boolean isExport, final OnManyStoresSellTheNumberFinishedListener successCallBackInterface);

    void getSoldOutRateData(Activity activity, HashMap<String, String> params, final OnManyStoresSellTheNumberFinishedListener successCallBackInterface);
}
