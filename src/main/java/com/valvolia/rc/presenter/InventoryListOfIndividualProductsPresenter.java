/*
 * Contract for the individual-product inventory list: a parameter-map load and a teardown call.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface InventoryListOfIndividualProductsPresenter {
    void loadData(Activity activity, HashMap<String, String> params);

    void onDestroy();
}
