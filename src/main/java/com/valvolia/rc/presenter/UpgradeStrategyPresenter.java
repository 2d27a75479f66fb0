/*
 * Declares one parameterized upgrade-strategy load plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface UpgradeStrategyPresenter {
    void loadData(Activity activity, HashMap hashmap);
    void onDestroy();
}
