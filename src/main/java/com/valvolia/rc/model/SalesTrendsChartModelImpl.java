/*
 * Loads two sales-curve series, with their labels and maxima, for a chart. getData takes "shops"
 * and "item_id" from the activity's launch Intent and posts them to
 * Common.HTTP_LSLAFORMM_SALECURVEV2. On success it turns each row of "data" into a label plus two
 * numbers. It then reports the labels, both series and both maxima to the listener in one call.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesTrendsChartFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesTrendsChartModelImpl implements SalesTrendsChartModel {
    @Override
    public void getData(Activity activity, OnSalesTrendsChartFinishedListener successCallBackInterface) {
        // Extras that Utils.isNull flags are sent as "", so both keys are always in the request.
        HashMap<String ,String > hashMap = new HashMap<>();
        hashMap.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops"))? "":
                activity.getIntent().getStringExtra("shops"));
        hashMap.put("item_id",Utils.isNull(activity.getIntent().getStringExtra("item_id"))? "":
                activity.getIntent().getStringExtra("item_id"));
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {

                if (!Utils.isNullObject(result)) {
                    try {
                        // The reply is trimmed first, so whitespace around it does not break
                        // parsing.
                        JSONObject mJSONObject = new JSONObject(result.trim());
                        JSONArray content = mJSONObject.optJSONArray("data");

                        // The three lists stay parallel, and index i of each comes from row i of
                        // "data". With no rows, all three stay empty but onSuccess still runs.
                        LinkedList<String> date = new LinkedList<>();
                        LinkedList<Double> saleCount = new LinkedList<>();
                        LinkedList<Double> lastSaleCount = new LinkedList<>();
                        Double max = 0.0;
                        Double last_saleCount_max = 0.0;

                        if (content != null && content.length() > 0) {
                            for (int i = 0; i < content.length(); i++) {
                                JSONObject JSONObjects = content.optJSONObject(i);
                                // Each row's "yw" becomes a label, "v2" goes to saleCount and "v1"
                                // goes to lastSaleCount. A value that is not a number counts as 0.0
                                // in its own series, so both keep one entry per label.
                                date.add(JSONObjects.optString("yw", ""));
                                try {
                                    // A missing "v2" reads as "0" and gives 0.0. Text such as ""
                                    // or "abc" throws, and the catch below records 0.0.
                                    Double value = Double.valueOf(JSONObjects.optString("v2", "0"));
                                    saleCount.add(value);
                                } catch (Exception e) {
                                    saleCount.add(0.0);
                                }
                                try {
                                    Double last_value = Double.valueOf(JSONObjects.optString("v1", "0"));
                                    lastSaleCount.add(last_value);
                                } catch (Exception e) {
                                    lastSaleCount.add(0.0);
                                }
                            }
                        }
                        // Both maxima come from top-level fields, not from the rows, and share one
                        // try. If "max_v2" is "12.5" and "max_v1" is "abc", max is 12.5 and
                        // last_saleCount_max stays 0.0. If "max_v2" fails, both stay 0.0.
                        try {
                            max = Double.valueOf(mJSONObject.optString("max_v2", "0"));
                            last_saleCount_max = Double.valueOf(mJSONObject.optString("max_v1", "0"));
                        } catch (Exception e) {

                        }
                        // The arguments go in this order: current maximum, labels, current series,
                        // previous series, previous maximum.
                        successCallBackInterface.onSuccess(max, date, saleCount, lastSaleCount,last_saleCount_max);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }


            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLAFORMM_SALECURVEV2, true);

    }
}
