/*
 * Contract for the new-group and new-group-shop requests, each taking a parameter map.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface NewGroupPresenter {

      void  loadNewGroupData(Activity mActivity, HashMap mMap);
      void loadNewGroupShopData(Activity mActivity,HashMap mMap);
      void onDestroy();
}
