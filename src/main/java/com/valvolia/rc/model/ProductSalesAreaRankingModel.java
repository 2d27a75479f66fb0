/*
 * Declares the product sales-area ranking operations: fetching the ranking list, requesting an
 * export and loading per-shop detail lines. Each reports through a listener rather than a return
 * value.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnProductSalesAreaRankingFinishedListener;

import java.util.HashMap;

public interface ProductSalesAreaRankingModel {
    void getData(Activity activity, HashMap params, OnProductSalesAreaRankingFinishedListener successCallBackInterface);
    void loadExportData(Activity activity, String data, String type, String item_id, String color_id, OnCommonFinishedListener commonFinishedListener);
    void loadLookContent(Activity activity, String shop_code, String shop_name, String item_id, String color_id,
                         OnProductSalesAreaRankingFinishedListener successCallBackInterface);
}
