/*
 * Declares two loads, each with an activity and a raw parameter map, and onDestroy to detach the
 * view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface MemberOfTheDistributionPresenter {

    public void loadData(Activity activity, HashMap paramsMap);

    public void loadMatchData(Activity activity, HashMap paramsMap);

    void onDestroy();

}
