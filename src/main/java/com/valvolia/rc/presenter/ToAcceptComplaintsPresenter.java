/*
 * Declares one data load driven by a request map, plus onDestroy, for the complaints-acceptance
 * screen.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ToAcceptComplaintsPresenter {
    void loadData(Activity context, HashMap hashMap);
    void onDestroy();
}
