/*
 * Loads item rows for three screens and requests their export. getData reads the intent's from
 * extra to pick an endpoint, then builds the request parameters from intent extras or stored user
 * data, filling absent values with defaults. It maps the reply's data array to DrugListBean
 * objects and hands them to the listener together with the raw reply. getOutputData chooses
 * between two endpoints by out_type and returns the reply's url field. All requests go through
 * DataRequestModel and answer asynchronously.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnDrugListFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.DrugListBean;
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

public class DrugListModelImpl implements DrugListModel {
    @Override
    public void getData(final Activity activity, String page, final OnDrugListFinishedListener successCallBackInterface) {
        HashMap hashMap = new HashMap();
        String url = "";
        // The intent must carry a from extra, because a Java string switch on null throws
        // NullPointerException. An unknown value falls to default, which leaves url empty and the
        // map empty.
        switch (activity.getIntent().getStringExtra("from")) {
            // Filters by a single shop_code. year, season, category and items default to ALL, type
            // defaults to 1, and days and the date range default to empty strings.
            case "UnsalableGoodsMonitoringTablePrintActivity":
                url = Common.HTTP_LSLAFORMM_SALEBOTTOMMONITORITEMS;
                hashMap.put("sday",
                        Utils.isNull(activity.getIntent().getStringExtra("sday")) ? "" : activity.getIntent().getStringExtra("sday"));
                hashMap.put("eday",
                        Utils.isNull(activity.getIntent().getStringExtra("eday")) ? "" : activity.getIntent().getStringExtra("eday"));
                hashMap.put("shop_code",
                        Utils.isNull(activity.getIntent().getStringExtra("shop_code")) ? "" : activity.getIntent().getStringExtra("shop_code"));
                hashMap.put("year",
                        Utils.isNull(activity.getIntent().getStringExtra("year")) ? "ALL" : activity.getIntent().getStringExtra("year"));
                hashMap.put("season",
                        Utils.isNull(activity.getIntent().getStringExtra("season")) ? "ALL" : activity.getIntent().getStringExtra("season"));
                hashMap.put("category",
                        Utils.isNull(activity.getIntent().getStringExtra("category")) ? "ALL" : activity.getIntent().getStringExtra("category"));
                hashMap.put("type",
                        !Utils.isNull(activity.getIntent().getStringExtra("type")) ? activity.getIntent().getStringExtra("type") : "1");
                hashMap.put("days",
                        !Utils.isNull(activity.getIntent().getStringExtra("days")) ? activity.getIntent().getStringExtra("days") : "");
                hashMap.put("items",
                        !Utils.isNull(activity.getIntent().getStringExtra("items")) ? activity.getIntent().getStringExtra("items") : "ALL");
                break;
            // Filters by shops rather than shop_code, and adds skc, sort, out_type, page and
            // is_export. For example, with only from set, the map holds sday, eday, shops, days
            // and skc as empty strings; year, season, category and items as ALL; type and sort as
            // 1; out_type as 2; page as 1; and is_export as 0.
            case "UnsalableGoodsMonitoringTableActivity":
                url = Common.HTTP_LSLAFORMM_SALEBOTTOMMONITOR;
                hashMap.put("sday",
                        Utils.isNull(activity.getIntent().getStringExtra("sday")) ? "" : activity.getIntent().getStringExtra("sday"));
                hashMap.put("eday",
                        Utils.isNull(activity.getIntent().getStringExtra("eday")) ? "" : activity.getIntent().getStringExtra("eday"));
                hashMap.put("shops",
                        Utils.isNull(activity.getIntent().getStringExtra("shops")) ? "" : activity.getIntent().getStringExtra("shops"));
                hashMap.put("year",
                        Utils.isNull(activity.getIntent().getStringExtra("year")) ? "ALL" : activity.getIntent().getStringExtra("year"));
                hashMap.put("season",
                        Utils.isNull(activity.getIntent().getStringExtra("season")) ? "ALL" : activity.getIntent().getStringExtra("season"));
                hashMap.put("category",
                        Utils.isNull(activity.getIntent().getStringExtra("category")) ? "ALL" : activity.getIntent().getStringExtra("category"));
                hashMap.put("days",
                        Utils.isNull(activity.getIntent().getStringExtra("days")) ? "" : activity.getIntent().getStringExtra("days"));
                hashMap.put("skc",
                        !Utils.isNull(activity.getIntent().getStringExtra("skc")) ? activity.getIntent().getStringExtra("skc") : "");
                hashMap.put("type",
                        Utils.isNull(activity.getIntent().getStringExtra("type")) ? "1" : activity.getIntent().getStringExtra("type"));
                hashMap.put("sort",
                        Utils.isNull(activity.getIntent().getStringExtra("sort")) ? "1" : activity.getIntent().getStringExtra("sort"));
                hashMap.put("items",
                        !Utils.isNull(activity.getIntent().getStringExtra("items")) ? activity.getIntent().getStringExtra("items") : "ALL");
                hashMap.put("out_type",
                        Utils.isNull(activity.getIntent().getStringExtra("out_type")) ? "2" : activity.getIntent().getStringExtra("out_type"));
                // page is the only value taken from the method argument. A page that Utils.isNull
                // rejects falls back to 1.
                hashMap.put("page",
                        !Utils.isNull(page) ? page : "1");
                // Unlike the other values, is_export ignores the intent and is always 0.
                hashMap.put("is_export", "0");
                break;
            case "DrugActivity":
                // Both the endpoint and the only parameter come from stored user data.
                // item_report_type 1 selects Common.HTTP_LSLAFORMM_SALEBOTTOMITEMSDETAIL, and any
                // other value selects Common.HTTP_LSLAFORMIM_ISALEBOTTOMITEMSDETAIL.
                url = RCApplication.getUserData("item_report_type").equals("1") ? Common.HTTP_LSLAFORMM_SALEBOTTOMITEMSDETAIL : Common.HTTP_LSLAFORMIM_ISALEBOTTOMITEMSDETAIL;
                hashMap.put("data_item_nosale",
                        !Utils.isNull(RCApplication.getUserData("data_item_nosale")) ? RCApplication.getUserData("data_item_nosale") : "");
                break;
            default:
                break;
        }
        IRequestCallback requestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        ArrayList<DrugListBean> listBeans = (ArrayList<DrugListBean>) GsonUtils.GsonToList("" + jsonArray, DrugListBean.class);
                        // The listener receives the raw reply as well as the parsed beans.
                        successCallBackInterface.onSuccess(result, listBeans);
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
        dataRequestModel.sendRequest(activity, hashMap, url, true);
    }

    @Override
    public void getOutputData(final Activity activity, HashMap hashMap, final OnCommonFinishedListener successCallBackInterface) {
        String url;
        // out_type 1 reuses the same monitor endpoint that getData calls for the monitor screen; a
        // missing key or any other value uses the export endpoint. The caller's map is sent
        // unchanged, so it must already hold every parameter the chosen endpoint needs.
        if (hashMap.containsKey("out_type") && hashMap.get("out_type").equals("1")) {
            url = Common.HTTP_LSLAFORMM_SALEBOTTOMMONITOR;
        } else {
            url = Common.HTTP_LSLAEXPORT_SALEBOTTOMITEMSDETAIL;
        }
        IRequestCallback requestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A reply without url yields an empty string to onSuccess.
                        successCallBackInterface.onSuccess(jsonObject.optString("url", ""));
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
        dataRequestModel.sendRequest(activity, hashMap, url, true);
    }
}
