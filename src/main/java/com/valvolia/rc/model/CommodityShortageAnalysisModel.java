/*
 * Contract for fetching a shortage-analysis list and for requesting its export. Both calls take
 * request parameters in a map and deliver results only through listener callbacks.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommodityShortageAnalysisFinishedListener;
import com.valvolia.rc.Interface.OnCommonFinishedListener;

import java.util.HashMap;

public interface CommodityShortageAnalysisModel {
    void getData(final Activity activity, HashMap map, OnCommodityShortageAnalysisFinishedListener successCallBackInterface);

    void getOutputData(final Activity activity, HashMap map, final OnCommonFinishedListener successCallBackInterface);
}
