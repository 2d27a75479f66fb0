/*
 * Contract for loading a parameter-keyed list and releasing the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface MoreFragmentPresenter {

    void  loadData(Activity mActivity, HashMap mMap);
    void onDestroy();
}
