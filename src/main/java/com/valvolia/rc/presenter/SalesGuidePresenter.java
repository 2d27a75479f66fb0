/*
 * Declares the sales-guide actions a screen can trigger: list loading, commenting, sharing,
 * good-or-not-good marking, fetching a planar graph from a string, and destroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * 销售导向
 */
public interface SalesGuidePresenter {
    void loadData(Activity activity, HashMap hashMap);

    void loadCommonData(Activity activity, HashMap hashMap);

    void loadShareData(Activity activity, HashMap hashMap);

    void onGoodOrNotGoodData(Activity activity, HashMap hashMap);

    void loadObtainPlanarGraphData(Activity activity,String str);

    void onDestroy();

}
