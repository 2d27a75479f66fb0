/*
 * Loads a detail list for one day and later exports the same data, with getData and getOutputData
 * linked through two instance fields. getData builds its parameters from intent extras and the
 * serialized "bean" extra, posts them to HTTP_LSLAMONITOR_TWODETAIL, caches the raw reply and its
 * "count" field, and hands the parsed TwoDaysUnusedStaffBean list to the listener. getOutputData
 * sends those cached strings to HTTP_LSLAEXPORT_MONITORTWODETAIL and returns the reply's "url".
 * The export therefore depends on an earlier getData call on the same instance.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTwoDaysUnusedStaffFinishedListener;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.bean.TwoDaysUnusedStaffBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TwoDaysUnusedStaffModelImpl implements TwoDaysUnusedStaffModel {

    /**
     * Raw reply text and its count from the most recent successful parse in getData; both start as
     * "" and are overwritten on each load.
     */
    private String data = "", count = "";

    @Override
    public void getData(Activity activity, HashMap hashMap, OnTwoDaysUnusedStaffFinishedListener successCallBackInterface) {
        // A "bean" extra holding a BehaviorSurveillanceBean is required, because getV7_users is
        // called on it without a null check.
        BehaviorSurveillanceBean behaviorSurveillanceBean = (BehaviorSurveillanceBean) activity.getIntent().getSerializableExtra("bean");
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("day", activity.getIntent().getStringExtra("day"));
        hashMap1.put("detail_info", Utils.isNull(behaviorSurveillanceBean.getV7_users()) ? "" : behaviorSurveillanceBean.getV7_users());
        // detail_id is fixed at "7", and "n" takes the "title" extra when the intent has one,
        // otherwise also "7".
        hashMap1.put("detail_id", "7");
        // hasExtra checks only that the key exists, so a title extra stored as null still replaces
        // the "7" default.
        hashMap1.put("n", activity.getIntent().hasExtra("title") ? activity.getIntent().getStringExtra("title") : "7");
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String value) {
                if(!Utils.isNullObject(value)){
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        // The whole reply text, not only its data array, is cached so that
                        // getOutputData can send it back as the "data" parameter.
                        TwoDaysUnusedStaffModelImpl.this.data = "" + value;
                        // count becomes "" when the reply has no count field.
                        TwoDaysUnusedStaffModelImpl.this.count = jsonObject.optString("count", "");

                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        ArrayList twoDaysUnusedStaffBeanList = (ArrayList) GsonUtils.GsonToList("" + jsonArray, TwoDaysUnusedStaffBean.class);
                        successCallBackInterface.onSuccess(twoDaysUnusedStaffBeanList);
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
        dataRequestModel.sendRequest(activity, hashMap1, Common.HTTP_LSLAMONITOR_TWODETAIL, true);
    }

    @Override
    public void getOutputData(Activity activity, OnCommonFinishedListener successCallBackInterface) {
        // When Utils.isNull flags either cached field, a toast is shown and no request is sent.
        if (Utils.isNull(data) || Utils.isNull(count)) {
            ToastUtils.showTextToast(activity, "无内容导出");
            return;
        }

        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("data", data);
        dataMap.put("count", count);
        // day is read from the intent again, so it matches the loaded data only while the intent
        // is unchanged.
        dataMap.put("day", activity.getIntent().getStringExtra("day"));
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String value) {
                if (!Utils.isNullObject(value)) {
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        // Only the reply's url field reaches the listener, and it is "" when that
                        // field is absent.
                        successCallBackInterface.onSuccess(jsonObject.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(value);
                    }
                } else {
                    successCallBackInterface.onError(value);
                }
            }

            @Override
            public void onError(String value) {
                successCallBackInterface.onError(value);
            }
        });
        dataRequestModel.sendRequest(activity, dataMap, Common.HTTP_LSLAEXPORT_MONITORTWODETAIL, true);
    }
}
