/*
 * Declares two monthly-sales requests: loading table rows with their column definitions, and
 * exporting caller-supplied data with one string reported back.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTheMonthlySalesFinishedListener;

public interface TheMonthlySalesModel {
    void getData(Activity activity, final OnTheMonthlySalesFinishedListener successCallBackInterface);

    void getExportData(Activity activity, final String data, final OnCommonFinishedListener commonFinishedListener);
}
