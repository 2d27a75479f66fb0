/*
 * Contract for submitting a complaint from a parameter map and detaching the view afterwards.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * @function: 我要投诉 ComplaintsPresenter
 */

public interface ComplaintsPresenter {

    void loadData(Activity activity, HashMap param);

    void onDestroy();
}
