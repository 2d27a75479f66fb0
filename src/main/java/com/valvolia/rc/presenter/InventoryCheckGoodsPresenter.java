/*
 * Contract for the goods-check screen: one parameter-map load, plus a call that ends the
 * presenter's use of the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface InventoryCheckGoodsPresenter {
    void loadData(Activity activity, HashMap<String, String> params);
    void onDestroy();
}
