/*
 * Loads one page of a filtered monitoring table and requests an export of it, both from the
 * HTTP_LSLAFORMM_SALEBOTTOMMONITOR endpoint. getData and loadExportData build identical parameter
 * maps from the Activity's intent extras plus the page argument. They differ only in is_export,
 * "0" or "1", and in how they read the reply. getData turns the reply's "data" array into
 * UnsalableGoodsMonitoringTablePrintBean rows and passes them on with the raw reply, while
 * loadExportData passes back only the "url" field. A new or renamed filter key has to be changed
 * in both methods, or the export will no longer match the list.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnUnsalableGoodsMonitoringTablePrintFinishedListener;
import com.valvolia.rc.bean.UnsalableGoodsMonitoringTablePrintBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnsalableGoodsMonitoringTablePrintModelImpl implements UnsalableGoodsMonitoringTablePrintModel {

    @Override
    public void getData(Activity activity, String page, OnUnsalableGoodsMonitoringTablePrintFinishedListener successCallBackInterface) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Each filter comes from the intent extra of the same name and has a default when
        // Utils.isNull flags it: "" for sday, eday, shops, days and skc; "ALL" for year, season,
        // category and items; and "1" for type and sort.
        hashMap.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday")) ? "" : activity.getIntent().getStringExtra("sday"));
        hashMap.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday")) ? "" : activity.getIntent().getStringExtra("eday"));
        hashMap.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops")) ? "" : activity.getIntent().getStringExtra("shops"));
        hashMap.put("year", Utils.isNull(activity.getIntent().getStringExtra("year")) ? "ALL" : activity.getIntent().getStringExtra("year"));
        hashMap.put("season", Utils.isNull(activity.getIntent().getStringExtra("season")) ? "ALL" : activity.getIntent().getStringExtra("season"));
        hashMap.put("category", Utils.isNull(activity.getIntent().getStringExtra("category")) ? "ALL" : activity.getIntent().getStringExtra("category"));
        hashMap.put("days", Utils.isNull(activity.getIntent().getStringExtra("days")) ? "" : activity.getIntent().getStringExtra("days"));
        hashMap.put("skc", Utils.isNull(activity.getIntent().getStringExtra("skc")) ? "" : activity.getIntent().getStringExtra("skc"));
        hashMap.put("type", Utils.isNull(activity.getIntent().getStringExtra("type")) ? "1" : activity.getIntent().getStringExtra("type"));
        hashMap.put("sort", Utils.isNull(activity.getIntent().getStringExtra("sort")) ? "1" : activity.getIntent().getStringExtra("sort"));
        hashMap.put("items", Utils.isNull(activity.getIntent().getStringExtra("items")) ? "ALL" : activity.getIntent().getStringExtra("items"));
        // page is the caller's string and goes into the map unchanged.
        hashMap.put("page", page);
        // is_export "0" makes the shared endpoint return rows; loadExportData sends "1" with an
        // otherwise identical map.
        hashMap.put("is_export", "0");
        // out_type is added only when the intent has that key, and then a flagged value becomes
        // "2"; without the key, out_type is left out of the request entirely.
        if (activity.getIntent().hasExtra("out_type")) {
            hashMap.put("out_type", Utils.isNull(activity.getIntent().getStringExtra("out_type")) ? "2" : activity.getIntent().getStringExtra("out_type"));
        }
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String value) {
                if (!Utils.isNullObject(value)) {
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // When "data" is absent, the concatenation hands GsonUtils the text "null"
                        // instead of an array.
                        ArrayList unsalableGoodsMonitoringTablePrintBeanList = (ArrayList) GsonUtils.GsonToList("" + jsonArray, UnsalableGoodsMonitoringTablePrintBean.class);
                        // The raw reply goes with the rows, so the listener can also read the
                        // page's other top-level fields.
                        successCallBackInterface.onSuccess(unsalableGoodsMonitoringTablePrintBeanList, value);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String value) {
                successCallBackInterface.onError(value);
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAFORMM_SALEBOTTOMMONITOR, true);
    }

    @Override
    public void loadExportData(Activity activity, String page, OnCommonFinishedListener successCallBackInterface) {
        // This map must stay in step with the one built in getData, so that the export covers the
        // same filters and page.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday")) ? "" : activity.getIntent().getStringExtra("sday"));
        hashMap.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday")) ? "" : activity.getIntent().getStringExtra("eday"));
        hashMap.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops")) ? "" : activity.getIntent().getStringExtra("shops"));
        hashMap.put("year", Utils.isNull(activity.getIntent().getStringExtra("year")) ? "ALL" : activity.getIntent().getStringExtra("year"));
        hashMap.put("season", Utils.isNull(activity.getIntent().getStringExtra("season")) ? "ALL" : activity.getIntent().getStringExtra("season"));
        hashMap.put("category", Utils.isNull(activity.getIntent().getStringExtra("category")) ? "ALL" : activity.getIntent().getStringExtra("category"));
        hashMap.put("days", Utils.isNull(activity.getIntent().getStringExtra("days")) ? "" : activity.getIntent().getStringExtra("days"));
        hashMap.put("skc", Utils.isNull(activity.getIntent().getStringExtra("skc")) ? "" : activity.getIntent().getStringExtra("skc"));
        hashMap.put("type", Utils.isNull(activity.getIntent().getStringExtra("type")) ? "1" : activity.getIntent().getStringExtra("type"));
        hashMap.put("sort", Utils.isNull(activity.getIntent().getStringExtra("sort")) ? "1" : activity.getIntent().getStringExtra("sort"));
        hashMap.put("items", Utils.isNull(activity.getIntent().getStringExtra("items")) ? "ALL" : activity.getIntent().getStringExtra("items"));
        hashMap.put("page", page);
        // Setting is_export to "1" is the only change from getData's map, and it is what makes the
        // shared endpoint produce an export.
        hashMap.put("is_export", "1");
        if (activity.getIntent().hasExtra("out_type")) {
            hashMap.put("out_type", Utils.isNull(activity.getIntent().getStringExtra("out_type")) ? "2" : activity.getIntent().getStringExtra("out_type"));
        }
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String value) {
                if (!Utils.isNullObject(value)) {
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        // The listener receives only the url field, and it is "" when the reply
                        // lacks it.
                        successCallBackInterface.onSuccess(jsonObject.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(value);
                    }
                }
            }

            @Override
            public void onError(String value) {
                successCallBackInterface.onError(value);
            }
        });
        // This uses the same endpoint as getData; the is_export flag alone separates the two
        // requests.
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAFORMM_SALEBOTTOMMONITOR, true);
    }

}
