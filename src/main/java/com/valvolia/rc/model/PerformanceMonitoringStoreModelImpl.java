/*
 * Fetches one store's monitoring rows and hands them to the listener with an extra row placed in
 * front. getData builds a DataRequestModel whose callback parses the reply, then sends the
 * caller's map to Common.HTTP_LSLAMONITOR_ONEDETAIL, so the listener hears back only through that
 * callback. A null-like reply, a JSON parse failure and a transport error all end in onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPerformanceMonitoringStoreFinishedListener;
import com.valvolia.rc.bean.PerformanceMonitoringStoreBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceMonitoringStoreModelImpl implements PerformanceMonitoringStoreModel {
    @Override
    public void getData(final Activity activity, HashMap map, final OnPerformanceMonitoringStoreFinishedListener successCallBackInterface) {

        DataRequestModel dm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if(!Utils.isNullObject(response)) {
                    try {
                        JSONObject dataJson = new JSONObject(response);
                        // optJSONArray returns null when "data" is missing or not an array, and
                        // concatenating with "" then yields the text null; otherwise it yields the
                        // array's JSON text for GsonToList.
                        String dates = dataJson.optJSONArray("data") + "";
                        ArrayList<PerformanceMonitoringStoreBean> list = (ArrayList<PerformanceMonitoringStoreBean>) GsonUtils.GsonToList(dates, PerformanceMonitoringStoreBean.class);
                        // 在列表首位插入一个表头项
                        PerformanceMonitoringStoreBean bean = new PerformanceMonitoringStoreBean();
                        // Type 1 is the only field set on the inserted row; parsed rows keep
                        // whatever type Gson read.
                        bean.setType(1);
                        list.add(0, bean);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On a parse failure the raw reply, not the exception message, goes to
                        // onError.
                        successCallBackInterface.onError(response);
                    }
                }else{
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        });
        dm.sendRequest(activity, map, Common.HTTP_LSLAMONITOR_ONEDETAIL, true);
    }
}
