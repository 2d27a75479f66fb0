/*
 * Declares the shop-details requests: a detail load, a finish request, and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface TourShopDetailsPresenter {
    void loadData(Activity activity, HashMap hashmap);
    void loadFinishData(Activity activity, HashMap hashmap);
    void onDestroy();
}
