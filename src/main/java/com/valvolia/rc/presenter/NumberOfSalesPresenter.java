/*
 * Contract for the sales-count screen: loadData and loadOutputData take the same six arguments,
 * plus a release.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface NumberOfSalesPresenter {
    void onDestroy();
    void loadData(Activity activity, String sday, String eday, String shops, String p1, String p2);
    void loadOutputData(Activity activity, String sday, String eday, String shops, String p1, String p2);
}
