/*
 * Sends the caller's map to the password-change endpoint and reports the reply's "text" field
 * through OnCommonFinishedListener.onSuccess. An empty response, a body that is not a JSON object
 * and a transport error each end in onError carrying the raw response.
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

public class ModifyPasswordModelImpl implements ModifyPasswordModel {
    @Override
    public void getData(Activity activity, HashMap map, final OnCommonFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The fallback makes the message an empty string rather than null when the
                        // reply lacks "text".
                        successCallBackInterface.onSuccess(jsonObject.optString("text", ""));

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

        // The map is sent as given; this class adds no parameters of its own.
        model.sendRequest(activity, map, Common.HTTP_LSLAMY_CHGPWD, true);
    }
}
