/*
 * Fetches a list from the fixed Common.HTTP_LSLAVIP_MODELIST endpoint and passes it to the
 * listener as ReturnWayBean items parsed with GsonUtils. A blank reply, malformed JSON or a
 * request error each reach onError with the raw text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReturnWayFinishedListener;
import com.valvolia.rc.bean.ReturnWayBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReturnWayModelImpl implements ReturnWayModel {

    /**
     * 获取数据
     *
     * @param activity
     * @param params
     */
    @Override
    public void getData(final Activity activity, HashMap params, final OnReturnWayFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // If "data" is absent or is not an array, optJSONArray returns null, and
                        // GsonToList then receives the text "null".
                        String data = "" + jsonObject.optJSONArray("data");
                        // The cast assumes GsonToList returns an ArrayList; any other List type
                        // would throw ClassCastException here.
                        ArrayList<ReturnWayBean> infos = (ArrayList<ReturnWayBean>) GsonUtils.GsonToList(data, ReturnWayBean.class);
                        successCallBackInterface.onSuccess(infos);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    // A blank reply is reported as an error, with the same text passed through.
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        dataRequestModel.sendRequest(activity, params, Common.HTTP_LSLAVIP_MODELIST, true);
    }
}
