/*
 * Carries out MinePublishModel through DataRequestModel requests. getData posts the caller's map
 * and parses the "data" array into MinePublishBean objects. getCancelPublishData posts one gift_id
 * and returns the reply's "text" message. Both pass a null or empty reply, or one that fails JSON
 * parsing, to onError as the raw result, and both pass transport errors on unchanged.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMinePublishFinishedListener;
import com.valvolia.rc.bean.MinePublishBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MinePublishModelImpl implements MinePublishModel{

    @Override
    public void getData(Activity activity, HashMap map, final OnMinePublishFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)){
                    try {
                        JSONObject obj = new JSONObject(result);
                        // A missing "data" array is not turned into onError here. It is converted
                        // to text and handed to GsonUtils.GsonToList.
                        ArrayList<MinePublishBean> data = (ArrayList<MinePublishBean>) GsonUtils.GsonToList(obj.optJSONArray("data") + "",MinePublishBean.class);
                        successCallBackInterface.onSuccess(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity,map, Common.HTTP_LSLAMY_MYPUBLISH,true);
    }

    @Override
    public void getCancelPublishData(Activity activity, String gift_id, final OnCommonFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        // A null or empty gift_id still sends a request, with an empty string as the value.
        map.put("gift_id",Utils.isNull(gift_id) ? "" : gift_id);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)){
                    try {
                        JSONObject obj = new JSONObject(result);
                        // A reply without a "text" field reports an empty string instead of
                        // failing.
                        successCallBackInterface.onSuccess(obj.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity,map, Common.HTTP_LSLAMY_CANCELPUBLISH,true);
    }

}
