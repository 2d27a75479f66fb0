/*
 * Contract to load a top-seller list from a parameter map and to release the presenter.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface SingleStoresSellTheTopNumberPresenter {
    void loadData(Activity activity, HashMap hashMap);

    void onDestroy();
}
