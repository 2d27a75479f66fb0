/*
 * Contract for loading the choice list for an Activity and tearing down.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface BrandChoosePresenter {
    void loadData(Activity activity);
    void onDestroy();
}
