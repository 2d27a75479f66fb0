/*
 * Contract for the complaint-management screen: two loads keyed by a parameter map, plus onDestroy
 * to detach the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * @function: 投诉管理（待受理、已受理） ComplaintManagementPresenter
 */

public interface ComplaintManagementPresenter {

    void loadToAcceptAndHasBeenAcceptedData(Activity activity, HashMap param);

    void loadAComplaintData(Activity activity, HashMap param);

    void onDestroy();
}
