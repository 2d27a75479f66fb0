/*
 * Declares a load call driven by a map, and a teardown call for the presenter.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface EndTheReturnVisitInformationPresenter {

    void loadData(Activity activity, HashMap map);

    void onDestroy();
}
