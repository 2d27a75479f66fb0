/*
 * Contract to load a size-matching list and to request its export, each from a single string
 * parameter.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface SizeMatchingListPresenter {

    void loadData(Activity activity, String param);

    void loadOutputData(Activity activity, String param);

    void onDestroy();
}
