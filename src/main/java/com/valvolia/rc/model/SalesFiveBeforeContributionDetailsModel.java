/*
 * Declares one loading call whose result goes to an
 * OnSalesFiveBeforeContributionDetailsFinishedListener rather than being returned.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesFiveBeforeContributionDetailsFinishedListener;

public interface SalesFiveBeforeContributionDetailsModel {
    void getData(Activity activity, OnSalesFiveBeforeContributionDetailsFinishedListener successCallBackInterface);
}
