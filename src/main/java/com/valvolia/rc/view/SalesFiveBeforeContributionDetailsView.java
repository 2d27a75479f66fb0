/*
 * Single callback; the parameter named bean is in fact an ArrayList of
 * SalesFiveBeforeContributionDetailsBean items.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.SalesFiveBeforeContributionDetailsBean;

import java.util.ArrayList;

public interface SalesFiveBeforeContributionDetailsView {

    void setData(ArrayList<SalesFiveBeforeContributionDetailsBean> bean);
}
