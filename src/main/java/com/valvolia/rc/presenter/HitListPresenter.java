/*
 * Declares a parameterless load, a map-driven output request, and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface HitListPresenter {
    void loadData(Activity activity);
    void loadOutputData(Activity activity, HashMap map);
    void onDestroy();
}
