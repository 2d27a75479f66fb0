/*
 * Sends the caller's parameter map to the daily search endpoint and turns the JSON reply into a
 * list of StoreSearchBean objects for the listener. A transport error, an empty reply or a JSON
 * parse failure each go to onError instead of onSuccess. The map is passed through as given, so
 * the caller decides every request parameter.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreSearchFinishedListener;
import com.valvolia.rc.bean.StoreSearchBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreSearchModelImpl implements StoreSearchModel {

    //日结
    @Override
    public void getData(Activity activity, HashMap<String, String> map, final OnStoreSearchFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Utils.isNullObject guards the parse, and a reply it treats as empty is passed on
                // unchanged as the error message.
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // If the reply has no "data" array, optJSONArray returns null and the text
                        // "null" is what GsonUtils is asked to convert.
                        ArrayList<StoreSearchBean> pagerList = (ArrayList<StoreSearchBean>) GsonUtils.GsonToList("" + obj.optJSONArray("data"), StoreSearchBean.class);
                        successCallBackInterface.onSuccess(pagerList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The raw reply, not the exception text, becomes the error message.
                        successCallBackInterface.onError(result);
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }
            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLADAILY_SEARCH, true);
    }
}
