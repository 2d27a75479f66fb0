/*
 * Declares the request operations for the multi-store best-seller screen: a main list, a
 * sold-out-rate list, a search list and an export. The three list calls report to
 * OnManyStoresSellTheNumberFinishedListener, and the export reports a single result through
 * OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnManyStoresSellTheNumberFinishedListener;

import java.util.HashMap;

/**
 *  智能推送-多店铺卖得好页面
 */

public interface ManyStoresSellTheTopNumberModel {
    void getData(Activity mActivity, HashMap map, OnManyStoresSellTheNumberFinishedListener successCallBackInterface);

    void getSoldOutRateData(final Activity mActivity, HashMap map, final OnManyStoresSellTheNumberFinishedListener successCallBackInterface);

    void getSearchData(Activity mActivity, HashMap map, final OnManyStoresSellTheNumberFinishedListener successCallBackInterface);

    void getExportData(Activity mActivity, HashMap map, final OnCommonFinishedListener onCommonFinishedListener);
}
