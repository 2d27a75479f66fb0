package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ProductPerformancePresenter {
    public void loadData(Activity activity, HashMap args);
    /**
     * isMainIndex is passed through unchanged to the model's loadBaseData.
     */
    public void loadBaseData(Activity activity, HashMap args , boolean isMainIndex);
    public void onDestroy();

}
