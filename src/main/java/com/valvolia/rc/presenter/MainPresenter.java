/*
 * Declares a load that takes a parameter map, plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface MainPresenter {

    void loadData(Activity mActivity, HashMap hashMap);

    void onDestroy();
}
