/*
 * Sends parameters built by the caller to one endpoint. It converts the JSON reply into a list of
 * ExchangeBean taken from "data", plus the "text1" and "text2" strings, and delivers all three in
 * one onSuccess call. Empty replies, unparsable replies and transport errors each end in onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnExchangeFinishedListener;
import com.valvolia.rc.bean.ExchangeBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeModelImpl implements ExchangeModel {
    @Override
    public void getData(Activity activity, HashMap<String, String> hashMap, OnExchangeFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jb1 = new JSONObject(response);
                        // If "data" is missing, GsonToList receives the text "null". The cast
                        // requires GsonToList to return an ArrayList instance.
                        ArrayList<ExchangeBean> list = (ArrayList<ExchangeBean>) GsonUtils.GsonToList("" + jb1.optJSONArray("data"), ExchangeBean.class);
                        // text1 and text2 default to "" when absent, so a reply without them still
                        // succeeds.
                        successCallBackInterface.onSuccess(list, jb1.optString("text1", ""), jb1.optString("text2", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAMY_ALLGIFTS, true);
    }
}
