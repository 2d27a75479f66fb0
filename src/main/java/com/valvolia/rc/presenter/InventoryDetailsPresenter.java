/*
 * Inventory details contract: a parameter-map list load, plus a look-content load keyed by shop,
 * item, colour and size ids.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface InventoryDetailsPresenter {
    void loadData(Activity activity, HashMap<String, String> params);

    void loadLookContent(Activity activity, String shopCode, String shopName, String itemId, String colorId,
                         String sizeId);

    void onDestroy();
}
