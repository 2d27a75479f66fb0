/*
 * Declares two requests: one loads the sales-trend table through OnNumberOfSalesFinishedListener,
 * and one sends a data string for export and reports through OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnNumberOfSalesFinishedListener;

public interface SalesTrendsModel {
    void getData(Activity activity, OnNumberOfSalesFinishedListener successCallBackInterface);

    void getOutputData(Activity activity,String data, OnCommonFinishedListener successCallBackInterface);
}
