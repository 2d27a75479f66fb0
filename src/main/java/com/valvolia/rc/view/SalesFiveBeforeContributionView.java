/*
 * Single callback that receives a list typed ContributionRateOfTopSingleStoresInSalesBean rather
 * than a bean named after this interface.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ContributionRateOfTopSingleStoresInSalesBean;

import java.util.ArrayList;

public interface SalesFiveBeforeContributionView {

    void setData(ArrayList<ContributionRateOfTopSingleStoresInSalesBean> beans);

}
