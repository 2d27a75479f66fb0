/*
 * Contract for the online tour-shop list: load a list, delete, release.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface OnlineTourShopPresenter {
    void loadListData(Activity activity, HashMap map);

    void loadDeleteData(Activity activity, HashMap hashMap);

    void onDestroy();
}
