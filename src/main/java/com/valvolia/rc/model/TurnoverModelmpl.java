/*
 * Fetches a turnover list and requests an export of it, each through its own DataRequestModel and
 * callback, with no state shared between the two methods. getData builds its request from Activity
 * intent extras, posts it to HTTP_LSLAGOODS_ZZYLIST, parses the reply's "data" array into
 * TurnoverBean objects and hands them to the listener along with the raw reply. getOutputData
 * sends a map the caller has already built to HTTP_LSLAEXPORT_ZZYLIST and passes back only the
 * reply's "url" field.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTurnoverFinishedListener;
import com.valvolia.rc.bean.TurnoverBean;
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

public class TurnoverModelmpl implements TurnoverModel {

    @Override
    public void getData(Activity activity, OnTurnoverFinishedListener successCallBackInterface) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Each parameter reads its intent extra twice, once for the Utils.isNull check and once
        // for the value, so every key is always present: a flagged "sday" extra is sent as
        // sday="".
        hashMap.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday")) ? "" : activity.getIntent().getStringExtra("sday"));
        hashMap.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday")) ? "" : activity.getIntent().getStringExtra("eday"));
        hashMap.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops")) ? "" : activity.getIntent().getStringExtra("shops"));
        // Year and season fall back to "ALL" rather than "", so an unset filter is sent as
        // year=ALL and season=ALL.
        hashMap.put("year", Utils.isNull(activity.getIntent().getStringExtra("year")) ? "ALL" : activity.getIntent().getStringExtra("year"));
        hashMap.put("season", Utils.isNull(activity.getIntent().getStringExtra("season")) ? "ALL" : activity.getIntent().getStringExtra("season"));
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String value) {
                if (!Utils.isNullObject(value)) {
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // The "" + jsonArray concatenation hands GsonUtils the array's JSON text;
                        // when "data" is absent, optJSONArray returns null and the text becomes
                        // "null".
                        ArrayList turnoverList = (ArrayList) GsonUtils.GsonToList("" + jsonArray, TurnoverBean.class);
                        // The raw reply goes along with the list, so the listener can also read
                        // the reply's other top-level fields.
                        successCallBackInterface.onSuccess(turnoverList, value);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(value);
                        e.printStackTrace();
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
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAGOODS_ZZYLIST, true);

    }

    /**
     * The map is sent unchanged, so the caller is responsible for every export parameter.
     */
    @Override
    public void getOutputData(Activity activity, HashMap hashMap, OnCommonFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String value) {
                if (!Utils.isNullObject(value)) {
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        // optString falls back to "" when the reply has no url, so a successful
                        // call can still deliver an empty string.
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
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAEXPORT_ZZYLIST, true);
    }
}
