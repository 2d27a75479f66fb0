/*
 * Contract for loading a report from an endpoint the caller names by an action string, and for
 * requesting an export. Both methods report back through listeners, not return values.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommodityClassificationReportFinishedListener;
import com.valvolia.rc.Interface.OnCommonFinishedListener;

import java.util.HashMap;

public interface CommodityClassificationReportModel {
    void getData(final Activity activity, HashMap map, String action, String select, OnCommodityClassificationReportFinishedListener successCallBackInterface);

    void getOutputData(final Activity activity, HashMap map, final OnCommonFinishedListener successCallBackInterface);
}
