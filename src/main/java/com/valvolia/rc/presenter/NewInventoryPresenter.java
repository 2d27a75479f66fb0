/*
 * Contract for a single map-keyed inventory request and for releasing the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface NewInventoryPresenter {
     void  loadData(Activity mActivity, HashMap mMap);
     void onDestroy();
}
