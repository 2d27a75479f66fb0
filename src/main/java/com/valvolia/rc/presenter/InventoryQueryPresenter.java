/*
 * Inventory query contract: a parameter-map list load, a BarNo lookup with its own parameters, and
 * teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface InventoryQueryPresenter {
    void loadData(Activity activity, HashMap<String,String> params);
    void loadBarNoData(Activity activity, HashMap<String,String> params);
    void onDestroy();
}
