/*
 * Contract for loading a page of items and detaching the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface AListOfItemsPresenter {

    void loadData(Activity activity, int page);

    void onDestroy();

}
