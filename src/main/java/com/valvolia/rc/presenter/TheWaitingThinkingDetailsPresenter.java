/*
 * Declares the requests a waiting-thinking details screen can make, each taking an Activity and a
 * request map, plus onDestroy to detach.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface TheWaitingThinkingDetailsPresenter {
    void loadData(Activity context, HashMap hashMap);
    void loadPerformShopData(Activity context, HashMap hashMap);
    void loadDetailsData(Activity context, HashMap hashMap, String thinking_approve);
    void onDestroy();
}
