/*
 * Sends caller-built parameter maps unchanged to two share endpoints and reduces each reply to its
 * "text" field. getData posts to the share-add endpoint, and getReceiptsToShareData posts to the
 * shopping-guide first-share endpoint. Apart from the endpoint, both methods run the same path: an
 * empty reply, a reply that is not JSON and a request failure all go to onError with the raw
 * response, and only a parsed reply reaches onSuccess.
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

public class NewShareModelImpl implements NewShareModel {
    /*分享发送请求*/
    @Override
    public void getData(final Activity activity, HashMap<String, String> map, final OnCommonFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                // An empty reply goes to onError rather than being parsed.
                if(!Utils.isNullObject(response)){
                    try {
                        // Trimming strips leading or trailing whitespace and newlines around the
                        // body before it is parsed as JSON.
                        JSONObject jsonObject = new JSONObject(response.trim());
                        // The explicit empty default means a reply without "text" still counts as
                        // success and passes an empty string.
                        successCallBackInterface.onSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                }else{
                    successCallBackInterface.onError(response);
                }
            }
            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        }).sendRequest(activity,map,Common.HTTP_LSLASHARE_ADD,true);
    }

    /*回单再分享发送请求*/
    @Override
    public void getReceiptsToShareData(Activity activity, HashMap<String, String> map, final OnCommonFinishedListener successCallBackInterface) {
        // Parses and reports exactly as getData does; only the endpoint constant passed to
        // sendRequest differs.
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if(!Utils.isNullObject(response)){
                    try {
                        JSONObject jsonObject = new JSONObject(response.trim());
                        successCallBackInterface.onSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                }else{
                    successCallBackInterface.onError(response);
                }
            }
            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        }).sendRequest(activity,map, Common.HTTP_LSLASHOPPINGGUIDE_FIRSTSHARE,true);
    }
}
