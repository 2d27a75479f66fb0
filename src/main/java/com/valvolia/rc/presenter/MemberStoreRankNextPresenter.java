/*
 * Declares a parameterless load, an output load taking a parameter map, and onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface MemberStoreRankNextPresenter {

    public void loadData(Activity context);

    public void loadOutputData(Activity context, HashMap paramsHashMap);

    void onDestroy();

}
