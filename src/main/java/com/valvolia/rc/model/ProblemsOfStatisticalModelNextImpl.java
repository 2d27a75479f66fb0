/*
 * Implements ProblemsOfStatisticalNextModel with two requests of the same shape. getData posts the
 * caller's map to Common.HTTP_LSLAEXAM_PROBLEMANALYSEDETAIL and hands the listener the parsed
 * ProblemsOfStatisticalNextBean rows together with the raw reply. getExportData posts to
 * Common.HTTP_LSLAEXPORT_PROBLEMANALYSEDETAIL and hands back just the reply's "url" value. Both
 * send null-like replies, JSON parse failures and transport errors to onError, passing the raw
 * reply or the transport message.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnProblemsOfStatisticalNextFinishedListener;
import com.valvolia.rc.bean.ProblemsOfStatisticalNextBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProblemsOfStatisticalModelNextImpl implements ProblemsOfStatisticalNextModel {
    @Override
    public void getData(Activity activity, HashMap map, final OnProblemsOfStatisticalNextFinishedListener successCallBackInterface) {
        DataRequestModel dm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        // Trimming first lets a reply padded with whitespace or line breaks still
                        // parse; getExportData parses its reply untrimmed.
                        JSONObject dataJson = new JSONObject(response.trim());
                        // When "data" is absent or not an array, optJSONArray yields null, and the
                        // concatenation produces the text null for GsonToList.
                        String dates = dataJson.optJSONArray("data") + "";
                        ArrayList<ProblemsOfStatisticalNextBean> list = (ArrayList<ProblemsOfStatisticalNextBean>) GsonUtils.GsonToList(dates, ProblemsOfStatisticalNextBean.class);
                        // The untouched response string travels with the list, so any top-level
                        // fields besides "data" stay available to the listener.
                        successCallBackInterface.onSuccess(list, response);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String msg) {
                // Transport failures pass the request layer's message straight through.
                successCallBackInterface.onError(msg);
            }
        });
        dm.sendRequest(activity, map, Common.HTTP_LSLAEXAM_PROBLEMANALYSEDETAIL, true);
    }

    @Override
    public void getExportData(Activity activity, HashMap map, final OnCommonFinishedListener successCallBackInterface){
        DataRequestModel dm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject dataJson = new JSONObject(response);
                        // A reply without url still succeeds, with "" from optString's fallback.
                        successCallBackInterface.onSuccess(dataJson.optString("url", ""));
                    } catch (JSONException e) {
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }

                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        });
        dm.sendRequest(activity, map, Common.HTTP_LSLAEXPORT_PROBLEMANALYSEDETAIL, true);
    }
}
