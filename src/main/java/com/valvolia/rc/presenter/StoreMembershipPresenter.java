/*
 * Declares loading store membership data from a parameter map and detaching the view on destroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface StoreMembershipPresenter {

    /**
     * 商圈门店会员
     * @param activity
     * @param params
     */
    void loadData(Activity activity, HashMap params);

    void onDestroy();

}
