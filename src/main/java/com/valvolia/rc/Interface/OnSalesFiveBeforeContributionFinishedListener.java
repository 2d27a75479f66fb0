/*
 * Callbacks delivering ContributionRateOfTopSingleStoresInSalesBean rows despite the listener's
 * name, or an error text.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ContributionRateOfTopSingleStoresInSalesBean;

import java.util.ArrayList;

public interface OnSalesFiveBeforeContributionFinishedListener {
    void onSuccess(ArrayList<ContributionRateOfTopSingleStoresInSalesBean> list);
    void onError(String string);

}
