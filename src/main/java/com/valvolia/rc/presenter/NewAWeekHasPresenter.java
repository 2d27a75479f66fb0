/*
 * Contract for the add, save and details requests of the NewAWeekHas screen, each keyed by a
 * parameter map.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface NewAWeekHasPresenter {

    void loadAddData(Activity mActivity, HashMap mMap);
    void  loadSaveData(Activity mActivity, HashMap mMap);
    void  loadDetailsData(Activity mActivity, HashMap mMap);

     void  onDestroy();
}
