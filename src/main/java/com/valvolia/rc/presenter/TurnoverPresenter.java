package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Turnover screen: list loading plus an output request with parameters.
 */
public interface TurnoverPresenter {
    void loadData(Activity activity);
    void loadOutputData(Activity activity, HashMap hashmap);
    void onDestroy();
}
