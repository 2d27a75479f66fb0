/*
 * Fetches two server results for the accept screen and hands them to an
 * OnMineAcceptFinishedListener. Each method builds a DataRequestModel with an inline callback and
 * sends the caller's map to one Common endpoint. On reply it either parses the JSON body or
 * forwards the raw text to onError. No state is kept between calls, and results arrive only
 * through the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineAcceptFinishedListener;
import com.valvolia.rc.bean.MineAcceptBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MineAcceptModelImpl implements MineAcceptModel {

    @Override
    public void getData(Activity context, HashMap map, final OnMineAcceptFinishedListener successCallBackInterface) {
        // The list request turns a reply into MineAcceptBean objects from its data array; an empty
        // body, invalid JSON or a transport error each end in onError with the raw text.
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // If data is missing, optJSONArray gives null and the concatenation yields
                        // the text null, so what reaches onSuccess then rests on GsonToList.
                        ArrayList<MineAcceptBean> str = (ArrayList<MineAcceptBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), MineAcceptBean.class);
                        successCallBackInterface.onSuccess(str);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(context, map, Common.HTTP_LSLAMY_MYCONFIRM, true);
    }

    @Override
    public void getSureIssueData(Activity activity, HashMap map, final OnMineAcceptFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Only the text field is read; a reply without it still succeeds, with an
                        // empty string.
                        successCallBackInterface.onSureIssueSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAMY_GIFTSEND, true);
    }
}
