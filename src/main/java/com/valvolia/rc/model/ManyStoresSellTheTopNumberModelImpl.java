/*
 * Loads multi-store best-seller lists, a sold-out-rate variant, a search list and an export link,
 * each as one DataRequestModel request whose "data" array GsonUtils parses into
 * ManyStoresSellTheTopNumberBean lists. getData and getSoldOutRateData choose their endpoint from
 * the map's "is_paragraph" value and the stored "item_report_type" setting, and getData also
 * checks the intent's "from" extra; search and export use fixed endpoints. In the three list
 * methods an empty reply or a transport error goes to onError, but a JSONException is only
 * printed, so malformed JSON triggers no callback.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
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

/**
 * 智能推送-多店铺卖得好页面
 */

public class ManyStoresSellTheTopNumberModelImpl implements ManyStoresSellTheTopNumberModel {
    @Override
    public void getData(Activity mActivity, HashMap map, final OnManyStoresSellTheNumberFinishedListener successCallBackInterface) {
        String url = "";
        // Endpoint choice, for example: is_paragraph "1", from "onSalesBefore" and report type "1"
        // give HTTP_LSLAFORMM_SALETOP, while is_paragraph "0" with another "from" gives
        // HTTP_LSLAFORMM_STOCKTOPNEW. Both "is_paragraph" and the "from" extra must be non-null
        // because equals is called on them.
        if (map.get("is_paragraph").equals("1")) {
            if (mActivity.getIntent().getStringExtra("from").equals("onSalesBefore")) {
                // Only in the per-paragraph sales branch does the stored report type matter: "1"
                // picks SALETOP and anything else the ISALETOP endpoint.
                if (RCApplication.getUserData("item_report_type").equals("1")) {
                    url = Common.HTTP_LSLAFORMM_SALETOP;
                } else {
                    url = Common.HTTP_LSLAFORMIM_ISALETOP;
                }
            } else {
                url = Common.HTTP_LSLAFORMM_STOCKTOP;
            }
        } else {
            if (mActivity.getIntent().getStringExtra("from").equals("onSalesBefore")) {
                url = Common.HTTP_LSLAFORMM_SALETOPNEW;
            } else {
                url = Common.HTTP_LSLAFORMM_STOCKTOPNEW;
            }
        }
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject json = new JSONObject(backData);
                        // Concatenating with "" yields the array's JSON text, or the text "null"
                        // when "data" is absent, and that same text goes to the listener as its
                        // second argument.
                        ArrayList<ManyStoresSellTheTopNumberBean> itemsDetail = (ArrayList<ManyStoresSellTheTopNumberBean>) GsonUtils.GsonToList("" + json.optJSONArray("data"), ManyStoresSellTheTopNumberBean.class);
                        // The four trailing arguments are always empty strings in this call.
                        successCallBackInterface.onSuccess(itemsDetail, "" + json.optJSONArray("data"), "", "", "", "");
                    } catch (JSONException e) {
                        // Only logged; neither onSuccess nor onError is called for malformed JSON.
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(backData);
                }
            }

            @Override
            public void onError(String errorMsg) {
                successCallBackInterface.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, url,true);
    }

    @Override
    public void getSoldOutRateData(final Activity mActivity, HashMap map, final OnManyStoresSellTheNumberFinishedListener successCallBackInterface) {
        String url = "";
        // Unlike getData, the intent's "from" extra is not read here, and when "is_paragraph" is
        // not "1" the report type setting is not read either.
        if (map.get("is_paragraph").equals("1")) {
            if (RCApplication.getUserData("item_report_type").equals("1")) {//按款号汇总
                url = Common.HTTP_LSLAFORMM_SALETOPDETAIL;
            } else {//按尺码
                url = Common.HTTP_LSLAFORMIM_ISALETOPDETAIL;
            }
        } else {
            url = Common.HTTP_LSLAFORMM_SALETOPDETAILNEW;
        }
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject json = new JSONObject(backData);
                        ArrayList<ManyStoresSellTheTopNumberBean> soldOutRateItem = (ArrayList<ManyStoresSellTheTopNumberBean>) GsonUtils.GsonToList("" + json.optJSONArray("data"), ManyStoresSellTheTopNumberBean.class);
                        // Every parsed bean gets setShowSoldOutRate(true); a null or empty list
                        // skips the loop and is still passed on.
                        if (soldOutRateItem != null && soldOutRateItem.size() > 0) {
                            for (ManyStoresSellTheTopNumberBean bean : soldOutRateItem) {
                                bean.setShowSoldOutRate(true);
                            }
                        }
                        // Sold-out-rate rows go to onSoldOutRateSuccess, not onSuccess.
                        successCallBackInterface.onSoldOutRateSuccess(soldOutRateItem);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(backData);
                }
            }

            @Override
            public void onError(String errorMsg) {
                successCallBackInterface.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, url,true);
    }

    @Override
    public void getSearchData(Activity mActivity, HashMap map, final OnManyStoresSellTheNumberFinishedListener successCallBackInterface) {
        // The caller's map is posted to the fixed HTTP_LSLAFORMM_ITEMSTOP endpoint, and the reply
        // is reported the same way as in getData.
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject json = new JSONObject(backData);
                        ArrayList<ManyStoresSellTheTopNumberBean> list = (ArrayList<ManyStoresSellTheTopNumberBean>) GsonUtils.GsonToList("" + json.optJSONArray("data"), ManyStoresSellTheTopNumberBean.class);
                        successCallBackInterface.onSuccess(list, "" + json.optJSONArray("data"), "", "", "", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(backData);
                }
            }

            @Override
            public void onError(String errorMsg) {
                successCallBackInterface.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, Common.HTTP_LSLAFORMM_ITEMSTOP,true);
    }

    @Override
    public void getExportData(Activity mActivity, HashMap map, final OnCommonFinishedListener onCommonFinishedListener) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                // Unlike the list methods, an empty reply here fires no callback, while a JSON
                // parse failure does reach onError.
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject json = new JSONObject(backData);
                        // A reply without "url" is reported as a success with an empty string.
                        onCommonFinishedListener.onSuccess(json.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onCommonFinishedListener.onError(backData);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                onCommonFinishedListener.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, Common.HTTP_LSLAEXPORT_SALESTOCKTOP,true);
    }
}
