/*
 * Posts a parameter map through DataRequestModel and hands the listener the "sc_id" value of the
 * JSON reply; empty or unparsable replies and network errors all reach onError.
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

public class NewInventoryModelImpl implements NewInventoryModel {

    @Override
    public void getData(Activity activity, HashMap hashMap, final OnCommonFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply that Utils.isNullObject rejects is passed unchanged to onError, as is
                // one that fails to parse.
                if (!Utils.isNullObject(result)){
                    //正常返回
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A JSON object without "sc_id" still counts as success and passes an
                        // empty string, so the listener should check for it.
                        successCallBackInterface.onSuccess(jsonObject.optString("sc_id", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        //返回格式错误
                        successCallBackInterface.onError(result);
                    }
                }else{
                    //返回格式错误
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String errorMessage) {
                //出错
                successCallBackInterface.onError(errorMessage);
            }
        }).sendRequest(activity,hashMap, Common.HTTP_LSLACHECK_ADD,true);
    }
}
