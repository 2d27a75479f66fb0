/*
 * Requests item sales data with caller-supplied parameters and maps the JSON reply into
 * ManyStoresSellTheTopNumberBean lists for the listener. getData uses one endpoint constant, and
 * the reply is read as an export URL or as a list with four summary values, depending on isExport.
 * getSoldOutRateData picks one of two endpoint constants from the stored item_report_type setting.
 * It then flags every returned bean to show its sold-out rate. Neither method keeps state; each
 * reply is handled inside its own anonymous callback.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnManyStoresSellTheNumberFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.ManyStoresSellTheTopNumberBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RateOfContributionModelImpl implements RateOfContributionModel {
    @Override
    public void getData(Activity activity, HashMap<String, String> params, final boolean isExport, final OnManyStoresSellTheNumberFinishedListener successCallBackInterface) {
        DataRequestModel drm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                // isExport is captured when the request is built, so the same endpoint reply is
                // read in one of two shapes; in export mode only the url field is passed on,
                // defaulting to an empty string.
                if (isExport) {
                    if (!Utils.isNullObject(response)) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            successCallBackInterface.onExportSuccess(jsonObject.optString("url", ""));
                        } catch (JSONException e) {
                            successCallBackInterface.onError(response);
                            e.printStackTrace();
                        }
                    } else {
                        successCallBackInterface.onError(response);
                    }
                } else {
                    if (!Utils.isNullObject(response)) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            // Concatenation turns the data array back into JSON text so GsonToList
                            // can map it into typed beans, and the result is cast to ArrayList.
                            ArrayList<ManyStoresSellTheTopNumberBean> list = (ArrayList<ManyStoresSellTheTopNumberBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"),
                                    ManyStoresSellTheTopNumberBean.class);
                            JSONObject other = jsonObject.optJSONObject("other");
                            // The listener gets both the parsed list and the raw data JSON text,
                            // plus count_skc, sale_amt, rate_gongxian and count_tshop from the
                            // other object, each defaulting to an empty string when absent.
                            successCallBackInterface.onSuccess(list, "" + jsonObject.optJSONArray("data"),
                                    other.optString("count_skc", ""),
                                    other.optString("sale_amt", ""),
                                    other.optString("rate_gongxian", ""),
                                    other.optString("count_tshop", "")
                            );
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        successCallBackInterface.onError(response);
                    }
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        // params goes out exactly as the caller built it; this method adds no keys.
        drm.sendRequest(activity, params, Common.HTTP_LSLAFORMM_ITEMSALETOP, true);
    }

    @Override
    public void getSoldOutRateData(Activity activity, HashMap<String, String> params, final OnManyStoresSellTheNumberFinishedListener successCallBackInterface) {
        DataRequestModel drm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        ArrayList<ManyStoresSellTheTopNumberBean> list = (ArrayList<ManyStoresSellTheTopNumberBean>) GsonUtils.GsonToList(
                                "" + jsonObject.optJSONArray("data"), ManyStoresSellTheTopNumberBean.class);

                        // Every bean gets setShowSoldOutRate(true); a null or empty list skips the
                        // loop and is still handed to onSoldOutRateSuccess unchanged.
                        if (list != null && list.size() > 0) {
                            for (ManyStoresSellTheTopNumberBean bean : list) {
                                bean.setShowSoldOutRate(true);
                            }
                        }

                        successCallBackInterface.onSoldOutRateSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        // The endpoint follows the stored item_report_type setting: a value of "1" selects
        // HTTP_LSLAFORMM_SALETOPDETAIL, and any other value selects
        // HTTP_LSLAFORMIM_ISALETOPDETAIL.
        drm.sendRequest(activity, params, RCApplication.getUserData("item_report_type").equals("1")
                ? Common.HTTP_LSLAFORMM_SALETOPDETAIL : Common.HTTP_LSLAFORMIM_ISALETOPDETAIL, true);
    }
}
