/*
 * Loads problem-analysis statistics and requests their export through two independent requests
 * built the same way. getData posts the caller's map to Common.HTTP_LSLAEXAM_PROBLEMANALYSE and
 * gives the listener both the parsed rows and the raw reply. getExportData posts to
 * Common.HTTP_LSLAEXPORT_PROBLEMANALYSE and gives back only the "url" field. In each, a null-like
 * reply, a JSON parse failure or a transport error ends in onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnProblemsOfStatisticalFinishedListener;
import com.valvolia.rc.bean.ProblemsOfStatisticalBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProblemsOfStatisticalModelImpl implements ProblemsOfStatisticalModel {
    @Override
    public void getData(Activity activity, HashMap map, final OnProblemsOfStatisticalFinishedListener successCallBackInterface) {
        DataRequestModel dm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        // The reply is trimmed before parsing, so surrounding whitespace does not
                        // break the JSONObject constructor; the export path below parses without
                        // trimming.
                        JSONObject dataJson = new JSONObject(response.trim());
                        String dates = dataJson.optJSONArray("data") + "";
                        ArrayList<ProblemsOfStatisticalBean> list = (ArrayList<ProblemsOfStatisticalBean>) GsonUtils.GsonToList(dates, ProblemsOfStatisticalBean.class);
                        // The raw reply is passed along with the list, so the listener can also
                        // read top-level fields other than "data".
                        successCallBackInterface.onSuccess(list, response);
                    } catch (JSONException e) {
                        // On a parse failure, the untrimmed raw reply goes to onError.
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
        dm.sendRequest(activity, map, Common.HTTP_LSLAEXAM_PROBLEMANALYSE, true);
    }

    @Override
    public void getExportData(Activity activity, HashMap map, final OnCommonFinishedListener successCallBackInterface){
        DataRequestModel dm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject dataJson = new JSONObject(response);
                        // optString falls back to "" when the reply has no url key, so onSuccess
                        // may receive an empty string rather than null.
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
        dm.sendRequest(activity, map, Common.HTTP_LSLAEXPORT_PROBLEMANALYSE, true);
    }
}
