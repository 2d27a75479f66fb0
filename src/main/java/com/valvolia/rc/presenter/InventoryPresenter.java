/*
 * Inventory contract: loadData also takes a string named http, and loadOutputData makes a separate
 * output request.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface InventoryPresenter {
    void loadData(Activity activity, HashMap<String, String> params, String http);

    void loadOutputData(Activity activity, HashMap<String, String> params);

    void onDestroy();
}
