/*
 * Declares a plain load, an output load with a parameter map, and onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface MemberOfPresenter {

    public void loadData(Activity context);

    public void loadOutputData(Activity context, HashMap paramsHashMap);

    void onDestroy();

}
