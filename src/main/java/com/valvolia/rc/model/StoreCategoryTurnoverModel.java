/*
 * Contract for store category turnover: plain and "Sea" data loads plus a matching export for
 * each. Every method takes a parameter map and reports through
 * OnStoreCategoryTurnoverFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreCategoryTurnoverFinishedListener;

import java.util.HashMap;

public interface StoreCategoryTurnoverModel {
    void getData(Activity activity, HashMap map, OnStoreCategoryTurnoverFinishedListener successCallBackInterface);
    void getSeaData(Activity activity, HashMap map, OnStoreCategoryTurnoverFinishedListener successCallBackInterface);
    void getExportData(Activity activity, HashMap map, OnStoreCategoryTurnoverFinishedListener successCallBackInterface);
    void getSeaExportData(Activity activity, HashMap map, OnStoreCategoryTurnoverFinishedListener successCallBackInterface);
}
