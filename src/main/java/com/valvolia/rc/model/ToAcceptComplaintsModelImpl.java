/*
 * Sends the caller's map to the accept-complaint endpoint and reports back through the common
 * listener. A non-empty response is parsed as JSON, and only its "text" field is passed to
 * onSuccess. An empty response or a JSONException sends the raw result to onError, as does a
 * request error.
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

public class ToAcceptComplaintsModelImpl implements ToAcceptComplaintsModel {

    @Override
    public void getData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing "text" key gives "" rather than an error, so a valid JSON
                        // object always reaches onSuccess.
                        successCallBackInterface.onSuccess(jsonObject.optString("text", ""));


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
        }).sendRequest(activity, map, Common.HTTP_LSLAMY_ACCEPTCOMPLAIN, true);
    }
}
