/*
 * Declares a load and a sure-issue request, each taking an activity and a parameter map, plus
 * onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface MineAcceptPresenter {

    public void loadData(Activity context, HashMap paramsMap);

    public void loadSureIssueData(Activity context, HashMap paramsMap);

    void onDestroy();

}
