/*
 * Sends the two group requests through DataRequestModel and reports to the listener: the first
 * passes the raw reply, the second the "text" field of the parsed reply. Network errors in both go
 * to onError, and nothing is stored between calls.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewGroupFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewGroupModelImpl implements NewGroupModel {
    @Override
    public void getNewGroupData(Activity activity, HashMap hashMap, final OnNewGroupFinishedListener successCallBackInterface) {
        // This request passes false as the last sendRequest argument; the shop request passes
        // true.
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // The reply is forwarded unchecked, so an empty reply still counts as success.
                successCallBackInterface.setNewGroupSuccess(result);
            }

            @Override
            public void onError(String errorMessage) {
                //出错
                successCallBackInterface.onError(errorMessage);
            }
        }).sendRequest(activity,hashMap, Common.HTTP_LSLAMY_ADDGROUP,false);
    }

    @Override
    public void getNewGroupShopData(Activity activity, HashMap hashMap, final OnNewGroupFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // There is no else branch: an empty reply calls neither callback, so the listener
                // hears nothing.
                if (!Utils.isNullObject(result)){
                    //正常返回
                    try {
                        // Trimming first lets a reply with surrounding whitespace or line breaks
                        // parse.
                        JSONObject jsonObject = new JSONObject(result.trim());
                        successCallBackInterface.setNewGroupShopSuccess(jsonObject.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        //返回格式错误
                        successCallBackInterface.onError(result);
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                //出错
                successCallBackInterface.onError(errorMessage);
            }
        }).sendRequest(activity,hashMap, Common.HTTP_LSLAMY_EDITGROUPSHOP,true);
    }
}
