/*
 * Declares a data load that reports to an OnSalesLeadFinishedListener, and toStoreDetailsActivity,
 * which takes a date, a SalesLeadBean and a shops string and returns nothing.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesLeadFinishedListener;
import com.valvolia.rc.bean.SalesLeadBean;

import java.util.HashMap;

public interface SalesLeadModel {
    void getData(Activity activity, HashMap map, OnSalesLeadFinishedListener successCallBackInterface);
    void toStoreDetailsActivity(Activity activity, String date, SalesLeadBean data, String shops);
}
