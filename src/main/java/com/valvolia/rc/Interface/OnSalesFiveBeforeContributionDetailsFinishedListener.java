/*
 * Callbacks delivering the SalesFiveBeforeContributionDetailsBean list on success, or an error
 * text.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.SalesFiveBeforeContributionDetailsBean;

import java.util.ArrayList;

public interface OnSalesFiveBeforeContributionDetailsFinishedListener {
    void onSuccess(ArrayList<SalesFiveBeforeContributionDetailsBean> list);
    void onError(String string);
}
