/*
 * Declares the staff-list load with parameters, an output request without parameters, and
 * teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface TwoDaysUnusedStaffPresenter {
    void loadData(Activity activity, HashMap hashmap);
    void loadOutputData(Activity activity);
    void onDestroy();
}
