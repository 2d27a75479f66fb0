package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface StoreBriefingPresenter {
    /**
     * The implementation passes url, the endpoint, to the model.
     */
    void loadData(Activity activity, HashMap hashMap,String url);

    void loadLoveData(Activity activity, HashMap hashMap);

    void loadCancelLoveData(Activity activity, HashMap hashMap);

    void onDestroy();
}
