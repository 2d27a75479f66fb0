/*
 * Contract for the second inventory query: loadData also takes a string named http.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface InventoryQueryTwoPresenter {
    void loadData(Activity activity, HashMap<String,String> params, String http);
    void onDestroy();
}
