/*
 * Fetches a structure table and flattens each row of the reply's data array into a map keyed by
 * column-index strings. Key "-1" holds the row label. Keys "0" to "16" hold current-period figures
 * mixed with figures from the row's nested previous object, and percentage columns get a "%"
 * suffix. The endpoint follows the stored item_report_type setting, the same switch that
 * AnalysisOfCommodityStructureModelImpl uses.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAnalysisOfCommodityStructureListFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisOfCommodityStructureListModelImpl implements AnalysisOfCommodityStructureListModel {
    @Override
    public void getData(Activity activity, HashMap hashMap, OnAnalysisOfCommodityStructureListFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(final String object) {
                if (!Utils.isNullObject(object)) {
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        // This list stays empty when data is missing, so in that case the listener
                        // receives an empty list rather than an error.
                        ArrayList<HashMap<String, String>> dataMapList = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject optJSONObject = jsonArray.optJSONObject(i);
                                // Each row must carry a previous object, whose figures fill keys
                                // 2, 5, 6, 9 and 10 next to the matching current values.
                                JSONObject previous = optJSONObject.optJSONObject("previous");
                                HashMap<String, String> dataMap = new HashMap<>();
                                // The type parameter in the caller's map decides the label. For
                                // type "3", a ">" is appended, so an ic_name of Shoes becomes
                                // "Shoes>". The map must contain type, or this call fails.
                                if (hashMap.get("type").equals("3")) {
                                    dataMap.put("-1", optJSONObject.optString("ic_name", "") + ">");
                                } else {
                                    dataMap.put("-1", optJSONObject.optString("ic_name", ""));
                                }
                                dataMap.put("0", optJSONObject.optString("turn_weeks", ""));
                                dataMap.put("1", optJSONObject.optString("sales_sku", ""));
                                dataMap.put("2", previous.optString("sales_sku", ""));
                                dataMap.put("3", optJSONObject.optString("sale_qtys", ""));
                                // The suffix is appended even when rate1 is missing, so an absent
                                // rate shows as a lone "%". The same holds for every percentage
                                // column below.
                                dataMap.put("4", optJSONObject.optString("rate1", "") + "%");
                                dataMap.put("5", previous.optString("sale_qtys", ""));
                                dataMap.put("6", previous.optString("rate1", "") + "%");
                                dataMap.put("7", optJSONObject.optString("sale_amt", ""));
                                dataMap.put("8", optJSONObject.optString("rate2", "") + "%");
                                dataMap.put("9", previous.optString("sale_amt", ""));
                                dataMap.put("10", previous.optString("rate2", "") + "%");
                                dataMap.put("11", optJSONObject.optString("disc_rate", "") + "%");
                                dataMap.put("12", optJSONObject.optString("stock_sku", ""));
                                dataMap.put("13", optJSONObject.optString("stock_qtys", ""));
                                dataMap.put("14", optJSONObject.optString("rate3", "") + "%");
                                dataMap.put("15", optJSONObject.optString("stock_amt", ""));
                                dataMap.put("16", optJSONObject.optString("rate4", "") + "%");
                                // ic_kids is copied only when the row has it, so consumers must
                                // check for the key before using it.
                                if(optJSONObject.has("ic_kids")){
                                    dataMap.put("ic_kids",optJSONObject.optString("ic_kids",""));
                                }
                                dataMapList.add(dataMap);
                            }
                        }
                        // The whole list is delivered in one call once all rows are built.
                        successCallBackInterface.onSuccess(dataMapList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(object);
                    }
                } else {
                    successCallBackInterface.onError(object);
                }
            }

            @Override
            public void onError(String object) {
                successCallBackInterface.onError(object);
            }
        }).sendRequest(activity, hashMap, RCApplication.getUserData("item_report_type").equals("1") ? Common.HTTP_LSLAFORMM_STRUCTURE : Common.HTTP_LSLAFORMIM_ISTRUCTURE, true);
    }
}
