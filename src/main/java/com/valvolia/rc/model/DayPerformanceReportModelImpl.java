/*
 * Loads a day-performance report and requests its export, reading the day and an optional shops
 * value from the current activity's intent. getData picks the shop or the group endpoint by
 * whether a shops extra exists. It flattens each object in the reply's data array into a string
 * map, then hands the rows, the text_new array and the raw reply to the listener. getOutputData
 * posts the given data with a type code and passes back the reply's url field. Both requests run
 * through DataRequestModel and answer asynchronously.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.DayPerformanceReportFinishedListener;
import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DayPerformanceReportModelImpl implements DayPerformanceReportModel {
    @Override
    public void getData(final Activity activity, final DayPerformanceReportFinishedListener successCallBackInterface) {
        Intent intent = activity.getIntent();
        HashMap hashMap = new HashMap();
        // day is always sent; it is an empty string when the extra is absent or Utils.isNull
        // rejects it.
        hashMap.put("day", intent.hasExtra("day") && !Utils.isNull(intent.getStringExtra("day")) ? intent.getStringExtra("day") : "");
        // shops is sent only when the extra exists. Its presence also selects the shop endpoint
        // used below.
        if (intent.hasExtra("shops")) {
            hashMap.put("shops", !Utils.isNull(intent.getStringExtra("shops")) ? intent.getStringExtra("shops") : "");
        }
        IRequestCallback requestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        ArrayList<HashMap<String, String>> tableContent = new ArrayList<>();
                        // getJSONArray throws when "data" is missing or is not an array, and the
                        // catch below reports the reply as an error.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // optJSONObject gives null for entries that are not objects, and
                                // such entries add no row.
                                JSONObject json = jsonArray.optJSONObject(i);
                                HashMap<String, String> hashMap = new HashMap<>();
                                if (json != null) {
                                    // Every key of the row object becomes a column holding its
                                    // value as text. For example, {"qty":5,"shop":"A"} gives
                                    // qty="5" and shop="A".
                                    Iterator<String> iter = json.keys();
                                    while (iter.hasNext()) {
                                        String key = iter.next();
                                        hashMap.put(key, json.optString(key, ""));
                                    }
                                    tableContent.add(hashMap);
                                }
                            }
                        }
                        // text_new is optional. optJSONArray gives null when it is missing, and
                        // that null is passed on to the listener.
                        JSONArray textArrayNew = jsonObject.optJSONArray("text_new");
                        successCallBackInterface.onSuccess(tableContent, textArrayNew, result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };
        DataRequestModel dataRequestModel = new DataRequestModel(activity, requestCallback);
        // The endpoint depends only on whether the intent carries a shops extra, even when that
        // extra is empty.
        dataRequestModel.sendRequest(activity, hashMap, intent.hasExtra("shops") ? Common.HTTP_LSLADAILY_DAYSALESHOP : Common.HTTP_LSLADAILY_DAYSALEGROUP, true);

    }

    @Override
    public void getOutputData(Activity activity, String data, final OnCommonFinishedListener successCallBackInterface) {
        Intent intent = activity.getIntent();
        HashMap hashMap = new HashMap();
        hashMap.put("day", intent.hasExtra("day") && !Utils.isNull(intent.getStringExtra("day")) ? intent.getStringExtra("day") : "");
        hashMap.put("data", data);
        // type is 2 when a shops extra is present and 1 otherwise, mirroring the shop/group choice
        // in getData. Both values go to the same export endpoint.
        if (intent.hasExtra("shops")) {
            hashMap.put("type", "2");
        } else {
            hashMap.put("type", "1");
        }
        IRequestCallback requestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A reply without url passes an empty string to onSuccess rather than
                        // reporting an error.
                        successCallBackInterface.onSuccess(jsonObject.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };
        DataRequestModel dataRequestModel = new DataRequestModel(activity, requestCallback);
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAEXPORT_DAYSALESHOP, true);
    }
}
