/*
 * Contract for loading data for an Activity and detaching on teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface BranchRankingPresenter {
    void loadData(Activity activity);
    void onDestroy();
}
