/*
 * Fetches the display early-warning table and turns each JSON row into a map from column index to
 * display text, or asks the export endpoint for a file link. getData picks one of two request
 * shapes from its sort argument. The literal text "null" means a single shop's per-category
 * breakdown keyed by the intent's shop_code. Any other value means a per-shop list for the
 * intent's shops, with that sort order. The same test later picks the row layout and the endpoint,
 * so all three choices match.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreDisplayEarlyWarningFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreDisplayEarlyWarningModelImpl implements StoreDisplayEarlyWarningModel {
    @Override
    public void getData(final Activity activity, final String sort, final OnStoreDisplayEarlyWarningFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        // sort must not be null, because equals is called on it; the check is for the four-letter
        // string "null", not a null reference.
        if (sort.equals("null")) {
            String shop_code = activity.getIntent().getStringExtra("shop_code");
            // A missing shop_code is sent as an empty string rather than left out.
            map.put("shop_code", Utils.isNull(shop_code) ? "" : shop_code);
        } else {
            String shops = activity.getIntent().getStringExtra("shops");
            if (Utils.isNull(shops)) {
                // Without a shops extra the method returns before any request is made, and the
                // listener gets no callback.
                return;
            }
            map.put("shops", shops);
            // When Utils.isNull flags sort, the sort order "1" is sent instead.
            map.put("sort", Utils.isNull(sort) ? "1" : sort);
        }
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {

                    try {
                        JSONObject json = new JSONObject(result);
                        ArrayList<HashMap<String, String>> list = new ArrayList<>();
                        JSONArray arr = json.optJSONArray("data");
                        // A reply without a data array still succeeds and hands the listener an
                        // empty list together with the raw reply.
                        if (arr != null) {
                            if (sort.equals("null")) {
                                // Category rows use key "-1" for class_name and keys "0" to "5"
                                // for the six counts and rates. Rates get a percent sign, so
                                // skc_rate 12.5 shows as "12.5%".
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject obj = arr.optJSONObject(i);
                                    HashMap<String, String> top_data = new HashMap<>();
                                    top_data.put("-1", "" + obj.optString("class_name", ""));
                                    top_data.put("0", obj.optString("skc_qtys", ""));
                                    top_data.put("1", obj.optString("stock_skc_qtys", ""));
                                    top_data.put("2", obj.optString("skc_rate", "") + "%");
                                    top_data.put("3", "" + obj.optString("item_qtys", ""));
                                    top_data.put("4", "" + obj.optString("stock_item_qtys", ""));
                                    top_data.put("5", obj.optString("item_rate", "") + "%");
                                    list.add(top_data);
                                }
                            } else {
                                // Shop rows shift the numeric keys by one so that shop_code fits
                                // at "0", and the shop name gets a trailing ">". skc_rate
                                // therefore lands at "3" and item_rate at "6".
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject obj = arr.optJSONObject(i);
                                    HashMap<String, String> top_data = new HashMap<>();
                                    top_data.put("-1", "" + obj.optString("shop_name", "") + ">");
                                    top_data.put("0", obj.optString("shop_code", ""));
                                    top_data.put("1", obj.optString("skc_qtys", ""));
                                    top_data.put("2", obj.optString("stock_skc_qtys", ""));
                                    top_data.put("3", obj.optString("skc_rate", "") + "%");
                                    top_data.put("4", "" + obj.optString("item_qtys", ""));
                                    top_data.put("5", "" + obj.optString("stock_item_qtys", ""));
                                    top_data.put("6", obj.optString("item_rate", "") + "%");
                                    list.add(top_data);
                                }
                            }
                        }
                        // The full reply text, not only the data array, is passed along with the
                        // rows.
                        successCallBackInterface.onSuccess(list, result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);

                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        // The endpoint follows the same "null" test that chose the parameters and the row layout.
        dataRequestModel.sendRequest(activity, map, sort.equals("null") ? Common.HTTP_LSLAFORMM_SHOPSHOWINFO : Common.HTTP_LSLAFORMM_SHOPSHOW, true);

    }

    @Override
    public void getOutputData(final Activity activity, HashMap map, final OnCommonFinishedListener successCallBackInterface) {

        // getOutputData sends the caller's map as is and reads only url from the reply; a missing
        // url gives an empty string, and an empty reply gives onError.
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject json = new JSONObject(result);
                        successCallBackInterface.onSuccess(json.optString("url",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);

                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAEXPORT_SHOPSHOW, true);


    }
}
