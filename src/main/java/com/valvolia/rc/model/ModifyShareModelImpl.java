/*
 * Sends the caller's map to whatever endpoint the code argument names and reduces the JSON reply
 * to its "text" field for OnCommonFinishedListener.onSuccess. Empty responses, unparsable bodies
 * and transport failures all go to onError with the raw response.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyShareModelImpl implements ModifyShareModel{
    @Override
    public void getData(Activity activity, HashMap map, String code, final OnCommonFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)){

                    try {
                        JSONObject jsonObject = new JSONObject(response.trim());
                        successCallBackInterface.onSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }

                }else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        // code goes straight through as the endpoint, so the caller decides which server action is
        // hit; no Common constant is used here.
        model.sendRequest(activity, map, code, true);
    }
}
