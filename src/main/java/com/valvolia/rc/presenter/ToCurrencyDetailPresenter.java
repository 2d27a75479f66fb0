/*
 * Declares a detail load driven by a request map, a shop-name text load that needs only an
 * Activity, and onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ToCurrencyDetailPresenter {
    void loadData(Activity context, HashMap hashMap);
    void loadShowMineAreaShopNameTextData(Activity context);
    void onDestroy();
}
