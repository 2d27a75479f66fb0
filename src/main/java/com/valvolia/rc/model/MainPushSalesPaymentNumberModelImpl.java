/*
 * Fetches a per-shop sales and payment table and an export link through DataRequestModel, and
 * turns the replies into listener callbacks. getData posts the caller's map to the given url,
 * flattens each element of the reply's "data" array into a map keyed by column strings "-1" to
 * "5", and reports the rows with a grouping label chosen from the request's "t" value.
 * getExportData builds its own request from the shown list, the intent's date range and the
 * display type, and returns the reply's "url" field. Both send an empty reply or a JSON parse
 * failure to onError with the raw reply.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHotStyleFinishedListener;
import com.valvolia.rc.R;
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

/**
 * 智能推送-销售支付款数
 */

public class MainPushSalesPaymentNumberModelImpl implements MainPushSalesPaymentNumberModel {
    @Override
    public void getData(Activity mActivity, HashMap map, String url, final OnHotStyleFinishedListener successCallBackInterface) {
        // The anonymous callback receives the reply to the request that sendRequest starts at the
        // end of this statement, with the caller's map and url as given.
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject json = new JSONObject(backData);
                        ArrayList<HashMap<String, String>> listShops = new ArrayList<>();
                        // optJSONArray returns null when "data" is missing or not an array; the
                        // loop is then skipped and an empty list is still delivered through
                        // onSuccess.
                        JSONArray arrayShops = json.optJSONArray("data");
                        if (arrayShops != null) {
                            for (int i = 0; i < arrayShops.length(); i++) {
                                JSONObject obj = arrayShops.optJSONObject(i);
                                HashMap<String, String> shopsMap = new HashMap<>();
                                // Keys are column positions as strings, with "-1" for the shop
                                // name; key "1" takes d6 and key "5" takes d5, and both get a
                                // literal "%" appended, so d6 = "12.5" becomes "12.5%".
                                shopsMap.put("-1", obj.optString("shop_name", ""));
                                shopsMap.put("0", obj.optString("d1", ""));
                                shopsMap.put("1", obj.optString("d6", "") + "%");
                                shopsMap.put("2", obj.optString("d2", ""));
                                shopsMap.put("3", obj.optString("d3", ""));
                                // The user type is read from app storage for each row; when it is
                                // "2", columns "4" and "5" are left out, so each row map has five
                                // entries instead of seven.
                                String companyVersion = RCApplication.getUserData("User_Type");
                                if (!companyVersion.equals("2")) {
                                    shopsMap.put("4", obj.optString("d4", ""));
                                    shopsMap.put("5", obj.optString("d5", "") + "%");
                                }
                                listShops.add(shopsMap);
                            }
                        }
                        String shopType = "";
                        // A "t" of "1" labels the rows as regions (区域) and any other value labels
                        // them as shops (店铺); map.get("t") must not be null, because the
                        // NullPointerException from equals is not caught by the JSONException
                        // handler.
                        if (map.get("t").equals("1")) {
                            shopType = "区域";
                        } else {
                            shopType = "店铺";
                        }
                        // The raw reply is passed along with the parsed rows and the label.
                        successCallBackInterface.onSuccess(listShops, shopType, backData);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(backData);
                    }
                } else {
                    successCallBackInterface.onError(backData);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Transport errors are forwarded with DataRequestModel's message.
                successCallBackInterface.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, url,true);
    }

    @Override
    public void getExportData(Activity mActivity, String showList, String showType, final OnCommonFinishedListener successCallBackInterface) {
        HashMap<String, String> mapExport = new HashMap<>();
        mapExport.put("data", showList);
        // sday and eday come from the launching intent and are null when those extras are absent.
        mapExport.put("sday", mActivity.getIntent().getStringExtra("sday"));
        mapExport.put("eday", mActivity.getIntent().getStringExtra("eday"));
        // "t" is "1" when the shown type equals the R.string.branch text and "2" otherwise, the
        // same "t" value that getData turns into the region label.
        mapExport.put("t", (showType.equals(mActivity.getString(R.string.branch))) ? "1" : "2");
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject json = new JSONObject(backData);
                        // A reply without "url" is reported as a success with an empty string, not
                        // as an error.
                        successCallBackInterface.onSuccess(json.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(backData);
                    }
                } else {
                    successCallBackInterface.onError(backData);
                }
            }

            @Override
            public void onError(String errorMsg) {
                successCallBackInterface.onError(errorMsg);
            }
        }).sendRequest(mActivity, mapExport, Common.HTTP_LSLAEXPORT_WEEKPLAN,true);
    }


}
