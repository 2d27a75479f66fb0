/*
 * Fetches the task record list and deletes a record through the shared request helper, turning
 * each raw response into a listener callback. Each method builds a DataRequestModel with an
 * anonymous callback and then sends the map to a fixed endpoint, so results arrive asynchronously
 * on the listener passed in. Transport errors are forwarded to onError unchanged.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingManagementFinishedListener;
import com.valvolia.rc.bean.TheWaitingThinkingBean;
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

public class TheWaitingThinkingManagementModelImpl implements TheWaitingThinkingManagementModel {
    @Override
    public void getData(Activity activity, HashMap map, final OnTheWaitingThinkingManagementFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty response is reported through onError.
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // The data array is turned back into its JSON text by string concatenation
                        // and given to Gson to produce the typed list of record beans. A body that
                        // is not valid JSON falls into the catch below and is reported through
                        // onError with the raw text.
                        ArrayList<TheWaitingThinkingBean> dataList = (ArrayList<TheWaitingThinkingBean>) GsonUtils.GsonToList("" + jsonArray, TheWaitingThinkingBean.class);
                        successCallBackInterface.onSuccess(dataList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String content) {
                successCallBackInterface.onError(content);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLATASK_TASKRECORDS, true);
    }

    @Override
    public void getDeleteData(Activity activity,HashMap map, final OnTheWaitingThinkingManagementFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // As in getData, an empty response here is reported through onError.
                if (!Utils.isNullObject(result)) {
                    // Success here only requires a non-empty response; the response body itself is
                    // not parsed before onDeleteSuccess is called.
                    JSONObject jsonObject = new JSONObject();
                    successCallBackInterface.onDeleteSuccess(jsonObject.optString("text", ""));
                }else {
                    successCallBackInterface.onError(result);
                }
            }
            @Override
            public void onError(String content) {
                successCallBackInterface.onError(content);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLATASK_DELETE, true);
    }
}
