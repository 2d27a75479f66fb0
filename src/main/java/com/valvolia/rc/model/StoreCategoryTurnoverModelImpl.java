/*
 * Fetches store turnover reports through DataRequestModel and passes the parsed reply to an
 * OnStoreCategoryTurnoverFinishedListener. Each method builds a new request with an anonymous
 * IRequestCallback and sends the caller's map unchanged; only the endpoint and the reply handling
 * differ. getData and getSeaData return one of two things: a list of StoreCategoryTurnoverBean
 * parsed from the reply's data array, or, when the map's is_export is "1", an export url.
 * getSeaExportData and getExportData read only a url. Transport errors and JSON parse failures
 * both reach the listener's onError with the raw reply text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreCategoryTurnoverFinishedListener;
import com.valvolia.rc.bean.StoreCategoryTurnoverBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreCategoryTurnoverModelImpl implements StoreCategoryTurnoverModel {
    @Override
    public void getData(final Activity activity, final HashMap map, final OnStoreCategoryTurnoverFinishedListener successCallBackInterface) {
        String path;
        // String.valueOf turns a missing type into the text "null" and an Integer 4 into "4", so
        // string and numeric type values both match. Any value other than "1" or "4", including a
        // missing key, falls to the default endpoint.
        switch (String.valueOf(map.get("type"))) {
            case "1":
                path = Common.HTTP_LSLAFORMM_SHOPSTURNOVER;
                break;
            case "4":
                path = Common.HTTP_LSLAFORMM_STYLESHOPSTURNOVER;
                break;
            default:
                path = Common.HTTP_LSLAFORMM_CLASSSHOPSTURNOVER;
                break;
        }

        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // When Utils.isNullObject flags the reply, neither onSuccess nor onError is called
                // here, so the listener hears nothing.
                if (!Utils.isNullObject(result)) {
                    // The map must hold an is_export entry, because equals is called on it
                    // directly. The comparison is with the string "1", so an Integer 1 takes the
                    // list branch.
                    if (map.get("is_export").equals("1")) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // A reply without url still counts as success and passes an empty
                            // string.
                            successCallBackInterface.onExportSuccess(json.optString("url", ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            successCallBackInterface.onError(result);
                        }
                    } else {
                        try {
                            JSONObject json = new JSONObject(result);
                            // The data array is turned back into JSON text for GsonToList. The
                            // same text is also given to onSuccess, so the listener gets the beans
                            // alongside the raw array JSON.
                            ArrayList<StoreCategoryTurnoverBean> list = (ArrayList<StoreCategoryTurnoverBean>) GsonUtils
                                    .GsonToList("" + json.optJSONArray("data"), StoreCategoryTurnoverBean.class);
                            successCallBackInterface.onSuccess(list, "" + json.optJSONArray("data"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            successCallBackInterface.onError(result);
                        }
                    }

                }
            }

            @Override
            public void onError(String result) {
                // Failures reported by DataRequestModel itself are forwarded unchanged.
                successCallBackInterface.onError(result);
            }
        });
        // The caller's map, type and is_export included, goes to sendRequest as is.
        dataRequestModel.sendRequest(activity, map, path, true);
    }

    @Override
    public void getSeaData(final Activity activity, final HashMap map, final OnStoreCategoryTurnoverFinishedListener successCallBackInterface) {
        // The reply handling is the same as in getData, but the endpoint is always
        // HTTP_LSLAFORMM_YEARSEATURNOVER, whatever the map's type.
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    // As in getData, the map must contain is_export, and an empty reply produces
                    // no callback.
                    if (map.get("is_export").equals("1")) {
                        try {
                            JSONObject json = new JSONObject(result);
                            successCallBackInterface.onExportSuccess(json.optString("url", ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            successCallBackInterface.onError(result);
                        }
                    } else {
                        try {
                            JSONObject json = new JSONObject(result);
                            ArrayList<StoreCategoryTurnoverBean> list = (ArrayList<StoreCategoryTurnoverBean>) GsonUtils
                                    .GsonToList("" + json.optJSONArray("data"), StoreCategoryTurnoverBean.class);
                            successCallBackInterface.onSuccess(list, "" + json.optJSONArray("data"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            successCallBackInterface.onError(result);
                        }
                    }

                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAFORMM_YEARSEATURNOVER, true);
    }

    @Override
    public void getSeaExportData(final Activity activity, final HashMap map, final OnStoreCategoryTurnoverFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Unlike the list methods, an empty reply here is reported through onError, so
                // every path through this callback reaches the listener.
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject json = new JSONObject(result);
                        // The is_export flag is not consulted; the reply is read only for url, and
                        // a missing url gives an empty string.
                        successCallBackInterface.onExportSuccess(json.optString("url", ""));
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
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAEXPORT_EXPORTYEARSEATURNOVER, true);
    }

    @Override
    public void getExportData(final Activity activity, final HashMap map, final OnStoreCategoryTurnoverFinishedListener successCallBackInterface) {
        // Handles the reply the same way as getSeaExportData but posts to
        // HTTP_LSLAEXPORT_EXPORTSHOPSTURNOVER.
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject json = new JSONObject(result);
                        successCallBackInterface.onExportSuccess(json.optString("url", ""));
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
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAEXPORT_EXPORTSHOPSTURNOVER, true);
    }

}
