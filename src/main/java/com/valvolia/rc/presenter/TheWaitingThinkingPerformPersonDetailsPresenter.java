/*
 * Declares the perform-person details screen's requests: a data load, a details load qualified by
 * thinking_approve, and onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface TheWaitingThinkingPerformPersonDetailsPresenter {
    void loadData(Activity context, HashMap hashMap);
    void loadDetailsData(Activity context, HashMap hashMap, String thinking_approve);
    void onDestroy();
}
