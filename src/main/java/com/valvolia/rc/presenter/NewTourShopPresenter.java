/*
 * Contract for a tour-shop screen: load its data, load a copy, release.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface NewTourShopPresenter {
    void loadData(Activity activity, HashMap hashMap);
    void loadCopyData(Activity activity, HashMap hashMap);
    void onDestroy();
}
