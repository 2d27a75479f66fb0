/*
 * Declares four calls: load the ranking from an argument map, look up details for a shop, item and
 * color, export, and detach.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ProductSalesAreaRankingPresenter {
    public void loadData(Activity activity, HashMap args);
    void loadLookContent(Activity activity,String shopCode ,String shopName, String itemId, String colorId);
    void loadExportData(Activity activity,String data ,String type, String itemId, String colorId);
    public void onDestroy();

}
