/*
 * Declares two load requests, each taking an Activity and a parameter map, plus a teardown call.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface GiftDetailsPresenter {
    void loadData(Activity activity, HashMap map);
    void loadExchangeGiftData(Activity activity, HashMap map);
    void onDestroy();
}
