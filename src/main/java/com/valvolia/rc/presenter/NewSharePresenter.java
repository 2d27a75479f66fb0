/*
 * Contract for two map-keyed share requests, the plain one and the receipts-to-share one.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface NewSharePresenter {
     void  loadData(Activity mActivity, HashMap mMap);
     void  loadReceiptsToShareData(Activity mActivity,HashMap mMap);
     void onDestroy();
}
