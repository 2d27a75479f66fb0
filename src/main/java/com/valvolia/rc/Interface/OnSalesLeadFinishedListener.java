/*
 * Callbacks delivering the SalesLeadBean list, or an error text.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.SalesLeadBean;

import java.util.ArrayList;

public interface OnSalesLeadFinishedListener {
    void onSuccess(ArrayList<SalesLeadBean> list);
    void onError(String error);
}
