/*
 * Declares the paged table calls: getData loads one page of rows, and loadExportData requests an
 * export for the same filters and page, returning a link.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnUnsalableGoodsMonitoringTablePrintFinishedListener;

public interface UnsalableGoodsMonitoringTablePrintModel {
    void getData(Activity activity, String page, OnUnsalableGoodsMonitoringTablePrintFinishedListener successCallBackInterface);

    void loadExportData(Activity activity, String page, OnCommonFinishedListener successCallBackInterface);
}
