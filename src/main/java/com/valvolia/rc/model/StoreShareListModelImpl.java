/*
 * Builds request parameters from the calling activity's intent extras, sends them to the
 * share-checking endpoint, and returns both the parsed StoreShareListBean list and the raw JSON. A
 * second request sends caller-supplied data plus the same intent "type" to the export endpoint and
 * returns the reply's "url" field. The activity is expected to carry the relevant extras, but a
 * missing extra is replaced by a default rather than rejected.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreShareListFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.StoreShareListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreShareListModelImpl implements StoreShareListModel {

    @Override
    public void getData(Activity activity, OnStoreShareListFinishedListener successCallBackInterface) {

        // Each extra that Utils.isNull judges missing becomes an empty string, except "shops",
        // which falls back to the stored "user_reference_shop" user value. For example, an intent
        // with only sday set sends that sday, an empty eday and type, and the stored shop.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops")) ? RCApplication.getUserData("user_reference_shop") : activity.getIntent().getStringExtra("shops"));
        hashMap.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday")) ? "" : activity.getIntent().getStringExtra("sday"));
        hashMap.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday")) ? "" : activity.getIntent().getStringExtra("eday"));
        hashMap.put("type", Utils.isNull(activity.getIntent().getStringExtra("type")) ? "" : activity.getIntent().getStringExtra("type"));

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        ArrayList<StoreShareListBean> pagerList = (ArrayList<StoreShareListBean>) GsonUtils.GsonToList("" + obj.optJSONArray("data"), StoreShareListBean.class);
                        // The raw reply string is passed beside the parsed list, so any other
                        // top-level fields stay available to the listener.
                        successCallBackInterface.onSuccess(pagerList, result);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLASHARE_CHECKING, true);
    }

    @Override
    public void loadExportData(Activity activity, String data, OnCommonFinishedListener onCommonFinishedListener) {
        HashMap<String, String> hashMap = new HashMap<>();
        // A null or empty data string is sent as an empty string, and "type" is read from the
        // intent the same way getData reads it.
        hashMap.put("data", Utils.isNull(data)?"":data);
        hashMap.put("type", Utils.isNull(activity.getIntent().getStringExtra("type")) ? "" : activity.getIntent().getStringExtra("type"));
        //上传数据
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    JSONObject obj;
                    try {
                        obj = new JSONObject(result);
                        // A reply without "url" yields the empty-string fallback, so onSuccess
                        // gets "" rather than null in that case.
                        onCommonFinishedListener.onSuccess(obj.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onCommonFinishedListener.onError(result);
                    }
                }
            }

            @Override
            public void onError(String msg) {

                onCommonFinishedListener.onError(msg);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLAEXPORT_CHECKING, true);
    }
}
