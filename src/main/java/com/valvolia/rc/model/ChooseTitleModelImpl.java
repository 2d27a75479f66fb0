/*
 * Fetches a list of id/name pairs from the server and reports them to a listener. getData wraps
 * the listener in an IRequestCallback, gives it to a new DataRequestModel and sends the caller's
 * map to Common.HTTP_LSLAMY_USERTITLE. When the reply arrives, the callback reads each entry of
 * the "data" array into a TaskShopsBean and passes the list to onSuccess. Empty replies, parse
 * failures and request errors go to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnChooseExecutorFinishedListener;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseTitleModelImpl implements ChooseTitleModel {
    @Override
    public void getData(final Activity activity, HashMap map, final OnChooseExecutorFinishedListener successCallBackInterface) {
        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                // Only a response that passes Utils.isNullObject is parsed; otherwise the else
                // branch forwards that same value to onError.
                if (!Utils.isNullObject(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                        JSONArray array = object.optJSONArray("data");
                        ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> list1 = new ArrayList<>();
                        // A missing or empty "data" array is not an error: the loop is skipped and
                        // onSuccess receives an empty list.
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.optJSONObject(i);
                                TheWaitingThinkingDetailsBean.TaskShopsBean bean = new TheWaitingThinkingDetailsBean.TaskShopsBean();
                                // tit_id and tit_name are stored in the bean's user id and name
                                // fields, and a missing key gives "" instead of an exception.
                                bean.setUser_id(item.optString("tit_id", ""));
                                bean.setUser_name(item.optString("tit_name", ""));
                                list1.add(bean);
                            }
                        }

                        successCallBackInterface.onSuccess(list1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On malformed JSON the listener gets the raw response text, not the
                        // exception message.
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };

        // Results come back only through the callback passed here, because getData itself returns
        // nothing.
        DataRequestModel model = new DataRequestModel(activity, callback);
        model.sendRequest(activity, map, Common.HTTP_LSLAMY_USERTITLE, true);
    }
}
