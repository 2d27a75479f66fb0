/*
 * Fetches a store ranking and requests its export. getData builds its request from the starting
 * activity's intent extras and from parameter settings kept in user data, with a default for each
 * value that is unset. It parses the data array of the reply into MemberStoreRankNextBean objects
 * and passes the listener both the list and the raw text. getOutputData sends the caller's map to
 * the export endpoint and reports the url field of the reply.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMemberStoreRankNextFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.MemberStoreRankNextBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberStoreRankNextModelImpl implements MemberStoreRankNextModel {

    @Override
    public void getData(Activity activity, final OnMemberStoreRankNextFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        // Missing intent extras are sent as empty strings, so sday, eday, shops and type are
        // always present in the request.
        map.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday")) ? "" : activity.getIntent().getStringExtra("sday"));
        map.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday")) ? "" : activity.getIntent().getStringExtra("eday"));
        map.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops")) ? "" : activity.getIntent().getStringExtra("shops"));
        map.put("type", Utils.isNull(activity.getIntent().getStringExtra("type")) ? "" : activity.getIntent().getStringExtra("type"));
        // p1 to p9 come from values stored under ParameterSettingsActivity_ keys; each unset one
        // falls back to a fixed default, such as "14" for p1 or "30-90" for p2.
        map.put("p1", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p1")) ? "14" : RCApplication.getUserData("ParameterSettingsActivity_p1"));
        map.put("p2", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p2")) ? "30-90" : RCApplication.getUserData("ParameterSettingsActivity_p2"));
        map.put("p3", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p3")) ? "90-180" : RCApplication.getUserData("ParameterSettingsActivity_p3"));
        map.put("p4", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p4")) ? "180" : RCApplication.getUserData("ParameterSettingsActivity_p4"));
        map.put("p5", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p5")) ? "1-90" : RCApplication.getUserData("ParameterSettingsActivity_p5"));
        map.put("p6", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p6")) ? "2-5" : RCApplication.getUserData("ParameterSettingsActivity_p6"));
        map.put("p7", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p7")) ? "1000-5000" : RCApplication.getUserData("ParameterSettingsActivity_p7"));
        // Only p8 has its percent signs stripped, so a stored "80%-100%" is sent as "80-100"; the
        // default has none to strip.
        String p8 = Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p8")) ? "80-100" : RCApplication.getUserData("ParameterSettingsActivity_p8").replaceAll("%", "");
        map.put("p8", p8);
        map.put("p9", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p9")) ? "30-180" : RCApplication.getUserData("ParameterSettingsActivity_p9"));
        // is_add_oldvip defaults to "2" when no setting is stored.
        map.put("is_add_oldvip", Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_is_add_oldvip")) ? "2" : RCApplication.getUserData("ParameterSettingsActivity_is_add_oldvip"));

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response);
                        ArrayList<MemberStoreRankNextBean> array = (ArrayList<MemberStoreRankNextBean>) GsonUtils
                                .GsonToList("" + object.optJSONArray("data"), MemberStoreRankNextBean.class);
                        // The raw response is passed along with the list, so the caller can read
                        // fields other than data.
                        successCallBackInterface.onSuccess(array, response);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAVIP_SHOPRANKING, true);
    }

    @Override
    public void getOutputData(Activity activity, HashMap hashMap, final OnCommonFinishedListener successCallBackInterface) {
            new DataRequestModel(activity, new IRequestCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!Utils.isNullObject(response)) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);
                            // A reply without a url field gives an empty string to onSuccess
                            // rather than an error.
                            successCallBackInterface.onSuccess(object.optString("url",""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            successCallBackInterface.onError(response);
                        }
                    }
                }

                @Override
                public void onError(String response) {
                    successCallBackInterface.onError(response);
                }
            }).sendRequest(activity, hashMap, Common.HTTP_LSLAEXPORT_SHOPRANKING, true);
    }

}
