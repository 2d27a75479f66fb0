/*
 * Loads area KPI ranking rows and returns them as a list of AreaKpiRankedBean. getData forwards
 * the caller's map to HTTP_LSLADAILY_AREAKPIDETAIL. The callback pulls the "data" array out with
 * org.json, and GsonUtils then converts that array into beans. Every failure path ends in the
 * listener's onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAreaKPIRankedFinishedListener;
import com.valvolia.rc.bean.AreaKpiRankedBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AreaKPIRankedModelImpl implements AreaKPIRankedModel {

    @Override
    public void getData(final Activity activity, HashMap map, final OnAreaKPIRankedFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // The array is turned back into JSON text by string concatenation. When
                        // "data" is missing or is not an array, optJSONArray returns null, and the
                        // text handed to GsonUtils is "null".
                        ArrayList<AreaKpiRankedBean> list = (ArrayList<AreaKpiRankedBean>) GsonUtils.GsonToList("" + obj.optJSONArray("data"), AreaKpiRankedBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    // A result flagged by Utils.isNullObject skips parsing and goes straight to
                    // onError.
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLADAILY_AREAKPIDETAIL, true);
    }

}
