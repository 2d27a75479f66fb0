/*
 * Declares a list request and an export request that take the same day range, shop and p1/p2
 * filters but report through different listener types.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnNumberOfSalesFinishedListener;

public interface NumberOfSalesModel {
    void getData(Activity activity, String sday, String eday, String shops, String p1, String p2, final OnNumberOfSalesFinishedListener successCallBackInterface);

    void getOutputData(Activity activity, String sday, String eday, String shops, String p1, String p2, final OnCommonFinishedListener successCallBackInterface);
}
