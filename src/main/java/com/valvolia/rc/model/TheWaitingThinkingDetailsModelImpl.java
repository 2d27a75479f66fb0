/*
 * Sends task requests and reshapes their replies for OnTheWaitingThinkingDetailsFinishedListener.
 * getData posts to HTTP_LSLATASK_TASKNEW and reports the reply's text field. getPerformShopData
 * expects a bare JSON array and hands the parsed task shops to onPerformShopSuccess.
 * getDetailsData posts to a caller-chosen url, parses one TheWaitingThinkingDetailsBean, and
 * derives two strings from it. Each method forwards request errors and empty replies to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingDetailsFinishedListener;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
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

public class TheWaitingThinkingDetailsModelImpl implements TheWaitingThinkingDetailsModel {
    @Override
    public void getData(final Activity activity, HashMap hashMap, final OnTheWaitingThinkingDetailsFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing text field is reported as an empty string.
                        successCallBackInterface.onSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String str) {
                successCallBackInterface.onError(str);
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLATASK_TASKNEW, true);
    }

    @Override
    public void getPerformShopData(final Activity activity, HashMap hashMap, final OnTheWaitingThinkingDetailsFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // The whole reply is parsed as a list with no JSONObject step, which is why this
                // callback has no try block.
                if (!Utils.isNullArray(result)) {
                    ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> list = (ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean>) GsonUtils.GsonToList(result, TheWaitingThinkingDetailsBean.TaskShopsBean.class);
                    successCallBackInterface.onPerformShopSuccess(list);
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String str) {
                successCallBackInterface.onError(str);
            }
        });
        // Passes false as the last argument, where getData and getDetailsData pass true.
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLATASK_TASKSHOPS, false);
    }

    @Override
    public void getDetailsData(final Activity activity, HashMap hashMap, String url, final OnTheWaitingThinkingDetailsFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    TheWaitingThinkingDetailsBean bean = GsonUtils.GsonToBean(result, TheWaitingThinkingDetailsBean.class);
                    String pictures = "";
                    String fuzeren_ids = "";
                    // pictures stays empty unless remark_pic has entries; then it holds those
                    // entries rebuilt as JSON array text, for example ["p1","p2"].
                    if (bean.getRemark_pic() != null && bean.getRemark_pic().size() > 0) {
                        JSONArray array = new JSONArray();
                        for (String s : bean.getRemark_pic()) {
                            array.put(s);
                        }
                        pictures = array + "";
                    }
                    if (bean.getTask_users() != null && bean.getTask_users().size() > 0) {
                        for (TheWaitingThinkingDetailsBean.TaskUsersBean st : bean.getTask_users()) {
                            // Each user id is added with a leading comma, and the first comma is
                            // removed afterwards. Ids 5 and 7 build ",5,7" and end as "5,7". With
                            // no task users, fuzeren_ids stays empty.
                            fuzeren_ids = fuzeren_ids + "," + st.getUser_id();
                        }
                        if (fuzeren_ids.contains(",")) {
                            fuzeren_ids = fuzeren_ids.replaceFirst(",", "");
                        }
                    }
                    // The bean reaches the listener together with both derived strings, so the
                    // pictures and user ids arrive already joined.
                    successCallBackInterface.onDetailsSuccess(bean, pictures, fuzeren_ids);
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String str) {
                successCallBackInterface.onError(str);
            }
        });
        // The endpoint comes from the caller, so this one method serves whichever details url it
        // is given.
        dataRequestModel.sendRequest(activity, hashMap, url, true);
    }
}
