/*
 * Builds the same parameter map for a list request and an export request, filling blank arguments
 * with defaults and the sort options with values saved through RCApplication.getUserData. Only
 * is_export differs between the two. The Intent's "type" extra chooses the shop-list or group-list
 * endpoint for both. getData turns the reply's "data" array into a list of string maps, while
 * getOutputData only hands on the reply's "url".
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnNumberOfSalesFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NumberOfSalesModelImpl implements NumberOfSalesModel {
    @Override
    public void getData(final Activity activity, String sday, String eday, String shops, String p1, String p2, final OnNumberOfSalesFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        // Defaults for blank inputs: no shops gives "", either day gives today's date from
        // DateUtils, p1 gives "100" and p2 gives "0-10000".
        map.put("shops", Utils.isNull(shops) ? "" : shops);
        map.put("sday", Utils.isNull(sday) ? DateUtils.getTodayDate() : sday);
        map.put("eday", Utils.isNull(eday) ? DateUtils.getTodayDate() : eday);
        map.put("p1", Utils.isNull(p1) ? "100" : p1);
        map.put("p2", Utils.isNull(p2) ? "0-10000" : p2);
        // Each saved sort setting is read twice, once for the check and once for the value; blank
        // settings give sort "1", sort_type "2" and is_name "1".
        map.put("sort", Utils.isNull(RCApplication.getUserData("NumberOfSales_sort")) ? "1" : RCApplication.getUserData("NumberOfSales_sort"));
        map.put("sort_type", Utils.isNull(RCApplication.getUserData("NumberOfSales_sort_type")) ? "2" : RCApplication.getUserData("NumberOfSales_sort_type"));
        map.put("is_name", Utils.isNull(RCApplication.getUserData("NumberOfSales_is_name")) ? "1" : RCApplication.getUserData("NumberOfSales_is_name"));
        map.put("is_export", "0");
        String url = Common.HTTP_LSLADAILY_SALESHOPLIST;
        // Without a "type" extra the shop-list endpoint is used; with one, only "1" keeps it and
        // any other value switches to the group list. The extra must be stored as a String, since
        // getStringExtra returns null otherwise and equals would then throw.
        if (activity.getIntent().hasExtra("type")) {
            String type = activity.getIntent().getStringExtra("type");
            if (type.equals("1")) {
                url = Common.HTTP_LSLADAILY_SALESHOPLIST;
            } else {
                url = Common.HTTP_LSLADAILY_SALEGROUPLIST;
            }
        }
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                // When Utils.isNullObject flags the reply, no listener method is called.
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.trim());
                        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
                        // getJSONArray throws when "data" is missing, and the catch below reports
                        // the reply as an error.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Entries that are not JSON objects give null here and are
                                // skipped, so the list can be shorter than the array. Each value
                                // is copied as text, e.g. {"shop":"A","num":3} becomes the map
                                // shop="A", num="3".
                                JSONObject jsonObj = jsonArray.optJSONObject(i);
                                HashMap<String, String> map = new HashMap<String, String>();
                                if (jsonObj != null) {
                                    Iterator<String> keys = jsonObj.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        map.put(key, jsonObj.optString(key, ""));
                                    }
                                    list.add(map);
                                }
                            }
                        }
                        // "text" is optional and arrives as null when missing; the raw reply is
                        // passed too.
                        JSONArray array = jsonObject.optJSONArray("text");
                        successCallBackInterface.onSuccess(list, array, json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(json);
                    }
                }
            }

            @Override
            public void onError(String json) {
                successCallBackInterface.onError(json);
            }
        }).sendRequest(activity, map, url, true);
    }

    @Override
    public void getOutputData(Activity activity, String sday, String eday, String shops, String p1, String p2, final OnCommonFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shops", Utils.isNull(shops) ? "" : shops);
        map.put("sday", Utils.isNull(sday) ? DateUtils.getTodayDate() : sday);
        map.put("eday", Utils.isNull(eday) ? DateUtils.getTodayDate() : eday);
        map.put("p1", Utils.isNull(p1) ? "100" : p1);
        map.put("p2", Utils.isNull(p2) ? "0-10000" : p2);
        map.put("sort", Utils.isNull(RCApplication.getUserData("NumberOfSales_sort")) ? "1" : RCApplication.getUserData("NumberOfSales_sort"));
        map.put("sort_type", Utils.isNull(RCApplication.getUserData("NumberOfSales_sort_type")) ? "2" : RCApplication.getUserData("NumberOfSales_sort_type"));
        map.put("is_name", Utils.isNull(RCApplication.getUserData("NumberOfSales_is_name")) ? "1" : RCApplication.getUserData("NumberOfSales_is_name"));
        // Same map as getData except that is_export is "1"; the reply's "url" is passed on, as ""
        // when absent. Unlike getData, this reply is not trimmed, and a flagged reply goes to
        // onError.
        map.put("is_export", "1");
        String url = Common.HTTP_LSLADAILY_SALESHOPLIST;
        if (activity.getIntent().hasExtra("type")) {
            String type = activity.getIntent().getStringExtra("type");
            if (type.equals("1")) {
                url = Common.HTTP_LSLADAILY_SALESHOPLIST;
            } else {
                url = Common.HTTP_LSLADAILY_SALEGROUPLIST;
            }
        }
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        successCallBackInterface.onSuccess(jsonObject.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(json);
                    }
                } else {
                    successCallBackInterface.onError(json);
                }
            }

            @Override
            public void onError(String json) {
                successCallBackInterface.onError(json);
            }
        }).sendRequest(activity, map, url, true);
    }
}
