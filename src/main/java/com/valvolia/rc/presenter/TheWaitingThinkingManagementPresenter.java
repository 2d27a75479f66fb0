/*
 * Declares list loading and deletion requests for the waiting-thinking management screen, plus
 * onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface TheWaitingThinkingManagementPresenter {
    void loadData(Activity context, HashMap hashMap);
    void loadDeleteData(Activity context, HashMap hashMap);
    void onDestroy();
}
