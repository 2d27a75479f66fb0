/*
 * Loads member data for the member screen and reports through listener callbacks. getData and
 * getMemberPerformanceData post the caller's map and parse the JSON reply into beans.
 * getAddVipSignData builds its own map from the activity's intent and returns only a text field.
 * Each call creates its own DataRequestModel, so nothing is shared between requests.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMineMemberFinishedListener;
import com.valvolia.rc.bean.MemberPerformanceStatisticsBean;
import com.valvolia.rc.bean.MineMemberBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineMemberModelImpl implements MineMemberModel {

    @Override
    public void getData(Activity context, HashMap map, final OnMineMemberFinishedListener successCallBackInterface) {
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body calls no listener method in this request.
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The three arrays data1, data2 and data3 are parsed the same way and
                        // passed to onSuccess in that order; a missing key becomes the text null
                        // before GsonToList.
                        ArrayList<MineMemberBean> str = (ArrayList<MineMemberBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data1"), MineMemberBean.class);
                        ArrayList<MineMemberBean> str1 = (ArrayList<MineMemberBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data2"), MineMemberBean.class);
                        ArrayList<MineMemberBean> str2 = (ArrayList<MineMemberBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data3"), MineMemberBean.class);
                        successCallBackInterface.onSuccess(str, str1, str2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(context, map, Common.HTTP_LSLAVIP_MYVIP, true);
    }


    @Override
    public void getMemberPerformanceData(Activity activity, HashMap map, final OnMineMemberFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // The list starts empty and stays so when data is absent or has no
                        // elements; onMemberPerformanceStatisticsSuccess is still called with it.
                        ArrayList<MemberPerformanceStatisticsBean> memberPerformanceStatisticsBeans = new ArrayList<>();
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element becomes one bean: name goes to setOne with empty
                                // text as default, and v, cv and r go to setTwo, setThree and
                                // setFour with default 0. For example {"name":"A","v":"5"} yields
                                // one A, two 5, three 0, four 0.
                                JSONObject object = jsonArray.optJSONObject(i);
                                MemberPerformanceStatisticsBean bean = new MemberPerformanceStatisticsBean();
                                bean.setOne(object.optString("name", ""));
                                bean.setTwo(object.optString("v", "0"));
                                bean.setThree(object.optString("cv", "0"));
                                bean.setFour(object.optString("r", "0"));
                                memberPerformanceStatisticsBeans.add(bean);
                            }
                        }

                        // The three totals default to 0, 0 and an empty string when their keys are
                        // missing.
                        successCallBackInterface.onMemberPerformanceStatisticsSuccess(memberPerformanceStatisticsBeans,
                                jsonObject.optString("vip_youxiao", "0"), jsonObject.optString("vip_xiaofei", "0"), jsonObject.optString("vip_activerate", ""));
                    } catch (JSONException e) {
                        // On invalid JSON the exception is only printed; neither onError nor the
                        // success callback runs.
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAVIP_NEWACTIVERATE, true);
    }

    @Override
    public void getAddVipSignData(Activity activity, OnCommonFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        // The shop code comes from the launching intent's shop extra and is sent as an empty
        // string when Utils.isNull reports it missing.
        map.put("shop_code", Utils.isNull(activity.getIntent().getStringExtra("shop")) ? "" : activity.getIntent().getStringExtra("shop"));
        // This request passes false as the last sendRequest argument, where the other sendRequest
        // calls in these models pass true.
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // optString without a default returns an empty string for a missing text
                        // key.
                        successCallBackInterface.onSuccess(jsonObject.optString("text"));
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAVIP_ADDVIPSIGN, false);
    }
}
