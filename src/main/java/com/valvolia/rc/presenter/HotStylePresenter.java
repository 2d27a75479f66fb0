/*
 * Declares a map-driven data load, a map-driven output request, and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface HotStylePresenter {
    void loadData(Activity activity, HashMap map);
    void loadOutputData(Activity activity,HashMap map);
    void onDestroy();
}
