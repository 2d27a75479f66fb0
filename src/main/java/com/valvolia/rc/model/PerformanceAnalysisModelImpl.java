/*
 * Requests analysis data from HTTP_LSLATASK_ANALYSE and hands the listener a list of
 * PerformanceAnalysisBean built from the reply's "data" array. When the body is empty or not JSON,
 * the listener instead gets the raw body through onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPerformanceAnalysisFinishedListener;
import com.valvolia.rc.bean.PerformanceAnalysisBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so separate calls share no state.
 */
public class PerformanceAnalysisModelImpl implements PerformanceAnalysisModel {

    @Override
    public void getData(Activity activity, HashMap map, final OnPerformanceAnalysisFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (!Utils.isNullObject(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // The array is turned back into JSON text by string concatenation and
                        // converted by GsonUtils into beans; the raw ArrayList cast means element
                        // types are not checked at compile time.
                        ArrayList list = (ArrayList) GsonUtils.GsonToList(jsonObject.optJSONArray("data") + "", PerformanceAnalysisBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(data);
                    }
                } else {
                    // A body that Utils.isNullObject rejects is passed to onError unchanged.
                    successCallBackInterface.onError(data);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLATASK_ANALYSE, true);
    }
}
