/*
 * Posts the caller's parameters to the gift-publishing endpoint. The response's "text" field, or
 * "" when it is absent, goes to the listener's onSuccess. A result failing Utils.isNullObject, a
 * body that is not a JSON object, or a request error each goes to onError with the raw response or
 * error string.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPublishGiftFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishGiftModelImpl implements PublishGiftModel {
    @Override
    public void getData(Activity activity, HashMap params, final OnPublishGiftFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if(!Utils.isNullObject(result)){
                    try {
                        // A body that is not a JSON object throws JSONException here, which routes
                        // it to onError below.
                        JSONObject root = new JSONObject(result);
                        successCallBackInterface.onSuccess(root.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String err) {
                successCallBackInterface.onError(err);
            }
        });
        model.sendRequest(activity,params, Common.HTTP_LSLAMY_PUBLISHGIFT,true);
    }
}
