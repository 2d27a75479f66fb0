/*
 * Contract for the not-open store count screen: one load, one release.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface NotOpenStoreNumPresenter {
    void loadData(Activity activity, HashMap hashMap);
    void onDestroy();
}
