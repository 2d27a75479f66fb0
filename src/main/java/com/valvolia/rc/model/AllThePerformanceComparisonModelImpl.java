/*
 * Builds request parameters from the calling Activity's Intent extras, sends them through
 * DataRequestModel and delivers the data array as AllThePerformanceComparisonBean objects. The
 * from extra chooses the endpoint. When it equals
 * "AllThePerformanceComparisonNextDetailsActivity", HTTP_LSLATOTAL_AREAPAGE is used; otherwise,
 * including when the extra is absent, HTTP_LSLATOTAL_INDEXPAGE is used.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAllThePerformanceComparisonFinishedListener;
import com.valvolia.rc.bean.AllThePerformanceComparisonBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AllThePerformanceComparisonModelImpl implements AllThePerformanceComparisonModel {

    @Override
    public void getData(Activity activity, OnAllThePerformanceComparisonFinishedListener successCallBackInterface) {
        HashMap hashMap = new HashMap();
        // day is always sent, and it becomes an empty string when Utils.isNull rejects the extra.
        hashMap.put("day", (Utils.isNull(activity.getIntent().getStringExtra("day")) ? "" : activity.getIntent().getStringExtra("day")));
        // shops is added only when the extra exists, so otherwise the server sees no shops key at
        // all. Inside this branch the ternary always takes the extra.
        if (activity.getIntent().hasExtra("shops")) {
            hashMap.put("shops", (activity.getIntent().hasExtra("shops") ? activity.getIntent().getStringExtra("shops") : ""));
        }
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(final String object) {
                if (!Utils.isNullObject(object)) {
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        ArrayList mList = (ArrayList) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), AllThePerformanceComparisonBean.class);
                        successCallBackInterface.onSuccess(mList);
                    } catch (JSONException e) {
                        // The listener gets onError before the stack trace is printed, and any
                        // JSON failure passes the raw reply text.
                        successCallBackInterface.onError(object);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(object);
                }
            }

            @Override
            public void onError(String object) {
                successCallBackInterface.onError(object);
            }
        }).sendRequest(activity, hashMap, activity.getIntent().hasExtra("from") && activity.getIntent().getStringExtra("from").equals("AllThePerformanceComparisonNextDetailsActivity") ? Common.HTTP_LSLATOTAL_AREAPAGE : Common.HTTP_LSLATOTAL_INDEXPAGE, true);
    }
}
