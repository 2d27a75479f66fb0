/*
 * Sends the caller's parameters to the HTTP_LSLAMY_GIFTCANCEL endpoint constant and passes only
 * the text field of the reply to onSuccess. Unparsable replies, replies flagged by
 * Utils.isNullObject and transport errors all go to onError with the raw response.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReasonForCancellationFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReasonForCancellationModelImpl implements ReasonForCancellationModel {
    @Override
    public void getData(Activity activity, HashMap<String, String> params, final OnReasonForCancellationFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        // A reply that parses but has no text field still counts as success and
                        // delivers an empty string.
                        successCallBackInterface.onSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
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
        // params is sent as given; this class adds no keys of its own.
        dataRequestModel.sendRequest(activity, params, Common.HTTP_LSLAMY_GIFTCANCEL, true);
    }
}
