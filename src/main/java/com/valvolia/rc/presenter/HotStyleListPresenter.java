/*
 * Declares map-driven data and output loads, a content lookup keyed by shop and item identifiers,
 * and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface HotStyleListPresenter {
    void loadData(Activity activity, HashMap map);
    void loadOutputData(Activity activity, HashMap map);
    void loadLookContent(Activity activity,String shopCode,String shopName,String itemId,String colorId);
    void onDestroy();
}
