/*
 * Declares a load that takes an Activity and a parameter map, plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface LookAreaPresenter {

    void loadData(Activity mActivity, HashMap params);

    void onDestroy();
}
