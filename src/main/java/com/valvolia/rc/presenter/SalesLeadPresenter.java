/*
 * Declares loading sales-lead data, handing a date, one lead item and a shop string to a
 * store-details step, and destroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.SalesLeadBean;

import java.util.HashMap;

/**
 * 销售领先
 */
public interface SalesLeadPresenter {
    void loadData(Activity activity, HashMap hashMap);

    void toStoreDetailsActivity(Activity activity, String date, SalesLeadBean item, String shops);

    void onDestroy();

}
