/*
 * Contract for loading customer level data from a parameter map and detaching the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * @function: 查看顾客等级 CustomerLevelPresenter
 */

public interface CustomerLevelPresenter {

    void loadData(Activity activity, HashMap param);

    void onDestroy();
}
