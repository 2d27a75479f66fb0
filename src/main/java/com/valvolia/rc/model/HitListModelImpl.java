/*
 * Loads a ranking list and requests its export over DataRequestModel, delivering outcomes to the
 * supplied listeners. getData reads department, shop and date-range extras from the Activity's
 * intent. It parses the data array of the response into HitListBean objects and passes on both the
 * list and the full response text. getOutputData forwards the caller's map unchanged and returns
 * the url field of the reply.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHitListFinishedListener;
import com.valvolia.rc.bean.HitListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HitListModelImpl implements  HitListModel {


    @Override
    public void getData(Activity context, final OnHitListFinishedListener successCallBackInterface) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Each extra falls back to an empty string when Utils.isNull flags it, so all four keys
        // are sent on every request.
        hashMap.put("deps",Utils.isNull(context.getIntent().getStringExtra("deps")) ? "" : context.getIntent().getStringExtra("deps") );
        hashMap.put("shops",Utils.isNull(context.getIntent().getStringExtra("shops")) ? "" : context.getIntent().getStringExtra("shops") );
        hashMap.put("sday",Utils.isNull(context.getIntent().getStringExtra("sday")) ? "" : context.getIntent().getStringExtra("sday") );
        hashMap.put("eday",Utils.isNull(context.getIntent().getStringExtra("eday")) ? "" : context.getIntent().getStringExtra("eday") );

        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {

                if(!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // optJSONArray returns null for a missing key, and string concatenation
                        // turns that into the text "null" before it reaches GsonToList.
                        String jsonData = "" + obj.optJSONArray("data");
                        ArrayList<HitListBean> stateList = (ArrayList<HitListBean>) GsonUtils.GsonToList(jsonData,HitListBean.class);
                        // The listener receives the untouched response string, not just the data
                        // array, so it can read other top-level fields itself.
                        successCallBackInterface.onSuccess(stateList,result);

                    } catch (JSONException e) {
                        // A response that is not valid JSON is sent back to onError as the raw
                        // text.
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                }else{
                    successCallBackInterface.onError(result);
                }

            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(context, hashMap, Common.HTTTP_LSLASHARE_RANKING, true);
    }

    @Override
    public void getOutputData(Activity context, HashMap mapData, final OnCommonFinishedListener successCallBackInterface) {

        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {

                if(!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // With an empty-string default, a reply lacking url still reaches
                        // onSuccess, carrying an empty link.
                        successCallBackInterface.onSuccess(obj.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }
            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(context,mapData, Common.HTTP_LSLAEXPORT_SHARERANKING, true);
    }
}
