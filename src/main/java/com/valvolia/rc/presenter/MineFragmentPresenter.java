/*
 * Declares the mine-screen requests for logout, cache clearing and detail loading, plus releasing
 * the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface MineFragmentPresenter {

    void loginOut(Activity activity, HashMap map);

    void loadClearTheCache(Activity activity, HashMap map);

    void getDetails(Activity activity, HashMap map);

    void onDestroy();

}
