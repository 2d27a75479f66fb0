/*
 * Declares three server requests for store-visit statistics: a summary table and a detail table,
 * both reported through OnCruiseShopStatisticsNextFinishedListener, and an export reported as one
 * string through OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnCruiseShopStatisticsNextFinishedListener;

import java.util.HashMap;

public interface CruiseShopStatisticsNextModel {
    void getData(Activity activity, HashMap parmas, OnCruiseShopStatisticsNextFinishedListener successCallBackInterface);

    void getOutputData(Activity activity, HashMap parmas, OnCommonFinishedListener successCallBackInterface);

    void getDetailsData(Activity activity, HashMap parmas, OnCruiseShopStatisticsNextFinishedListener successCallBackInterface);
}
