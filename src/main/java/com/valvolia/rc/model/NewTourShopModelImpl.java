/*
 * Sends two requests that differ only in endpoint and in the reply field passed on: getData hands
 * "er_id" to onNewSuccess and getCopyData hands "text" to onCopySuccess. Both give an absent field
 * as an empty string. A reply that Utils.isNullObject flags, or that is not a JSON object, goes to
 * onError as raw text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewTourShopFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewTourShopModelImpl implements NewTourShopModel {

    @Override
    public void getData(Activity activity, HashMap map, final OnNewTourShopFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // optString turns a numeric id into text, so an er_id of 42 arrives as
                        // "42".
                        successCallBackInterface.onNewSuccess(jsonObject.optString("er_id", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The raw reply, not the exception, goes to onError, so the listener sees
                        // exactly what the server sent.
                        successCallBackInterface.onError(json);
                    }
                } else {
                    successCallBackInterface.onError(json);
                }
            }

            @Override
            public void onError(String json) {
                successCallBackInterface.onError(json);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAEXAM_CREATE, true);
    }

    @Override
    public void getCopyData(Activity activity, HashMap map, final OnNewTourShopFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        successCallBackInterface.onCopySuccess(jsonObject.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(json);
                    }
                } else {
                    successCallBackInterface.onError(json);
                }
            }

            @Override
            public void onError(String json) {
                successCallBackInterface.onError(json);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAEXAM_COPY, true);
    }
}
