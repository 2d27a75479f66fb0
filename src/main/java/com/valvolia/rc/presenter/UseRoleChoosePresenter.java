/*
 * Declares the role-list load, driven by a parameter map, plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface UseRoleChoosePresenter {
    void loadData(Activity activity, HashMap hashmap);
    void onDestroy();
}
