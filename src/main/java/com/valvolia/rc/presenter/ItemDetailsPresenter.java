/*
 * Item details contract: load from a parameter map, then tear down.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ItemDetailsPresenter {
    void loadData(Activity activity,HashMap<String,String> map);
    void onDestroy();
}
