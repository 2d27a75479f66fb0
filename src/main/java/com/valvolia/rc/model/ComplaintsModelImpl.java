/*
 * Submits a complaint through DataRequestModel and reports back one string. On a non-empty JSON
 * reply the listener receives the value of "text", or "" if that key is absent. An empty reply, a
 * reply that is not a JSON object, or a request failure all go to onError with the reply text.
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

public class ComplaintsModelImpl implements ComplaintsModel {
    @Override
    public void getData(final Activity activity, HashMap parmas, final OnCommonFinishedListener successCallBackInterface) {
        DataRequestModel mRequestModel=new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject;
                if (!Utils.isNullObject(result)) {
                    try {
                        jsonObject = new JSONObject(result);
                        // What is passed as success is the reply's "text" field, whatever the
                        // local variable is called.
                        String id = jsonObject.optString("text","");
                        successCallBackInterface.onSuccess(id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else {
                    successCallBackInterface.onError(result);
                }
            }
            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        mRequestModel.sendRequest(activity,parmas,Common.HTTP_LSLAMY_SAVECOMPLAIN,true);
    }
}
