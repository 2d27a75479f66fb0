/*
 * Declares one loading call that takes a sort key and a search term and reports through an
 * OnSalesFiveBeforeContributionFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesFiveBeforeContributionFinishedListener;

public interface SalesFiveBeforeContributionModel {
    void getData(Activity activity, String sort, String search, OnSalesFiveBeforeContributionFinishedListener successCallBackInterface);
}
