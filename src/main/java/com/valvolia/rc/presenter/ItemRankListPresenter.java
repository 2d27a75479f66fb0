/*
 * Item rank list contract: load by page number, an export request, and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface ItemRankListPresenter {
    void loadData(Activity activity,int page);
    void loadExportData(Activity activity);
    void onDestroy();
}
