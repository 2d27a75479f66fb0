/*
 * Declares a getData call that takes an Activity, a map of request parameters and a listener that
 * receives both a row list and a title bean.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAnalysisOfCommodityStructureFinishedListener;

import java.util.HashMap;

public interface AnalysisOfCommodityStructureModel {
    void getData(Activity activity, HashMap hashMap, OnAnalysisOfCommodityStructureFinishedListener successCallBackInterface);
}
