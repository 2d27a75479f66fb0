/*
 * Declares a getData call that takes an Activity, a map of request parameters that must include a
 * type entry, and a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAnalysisOfCommodityStructureListFinishedListener;

import java.util.HashMap;

public interface AnalysisOfCommodityStructureListModel {
    void getData(Activity activity, HashMap hashMap, OnAnalysisOfCommodityStructureListFinishedListener successCallBackInterface);
}
