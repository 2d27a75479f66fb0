package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface StoreBriefingPresenter {
    /**
     * The implementation names the third argument lookUpUserCode and passes it to the model.
     */
    void loadData(Activity activity, HashMap hashMap,String title);

    void loadLoveData(Activity activity, HashMap hashMap);

    void loadCancelLoveData(Activity activity, HashMap hashMap);

    void onDestroy();
}
