/*
 * Submits a type/value pair for the share_id read from the Intent of the starting Activity, with
 * an empty reason, and reports the reply's "text" field through the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationModelImpl implements EvaluationModel {
    @Override
    public void getData(Activity activity, String type, String value, OnCommonFinishedListener successCallBackInterface) {
        HashMap<String, String> hashMap = new HashMap<>();
        // share_id falls back to an empty string when Utils.isNull flags the Intent extra, so the
        // key is always sent.
        hashMap.put("share_id", Utils.isNull(activity.getIntent().getStringExtra("share_id"))?"":activity.getIntent().getStringExtra("share_id"));
        hashMap.put("type",type);
        hashMap.put("value",value);
        // reason is always sent empty, because the interface gives callers no way to set it.
        hashMap.put("reason", "");
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jb1 = new JSONObject(response);
                        // A missing "text" key yields "" and still counts as success. A reply that
                        // is not a JSON object throws JSONException and goes to onError.
                        successCallBackInterface.onSuccess(jb1.optString("text", ""));
                    } catch (JSONException e) {
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLASHARE_SHARESCORE, true);
    }
}
