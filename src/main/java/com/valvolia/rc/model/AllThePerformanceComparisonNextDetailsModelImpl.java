/*
 * Sends day, code and shops, each read from the Activity's Intent extras, to
 * HTTP_LSLATOTAL_INDEXSHOPDETAIL. It then gives the listener the reply's data array as
 * AllThePerformanceComparisonNextDetailsBean objects. All three keys are always present in the
 * request, and each falls back to an empty string.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAllThePerformanceComparisonNextDetailsFinishedListener;
import com.valvolia.rc.bean.AllThePerformanceComparisonNextDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AllThePerformanceComparisonNextDetailsModelImpl implements AllThePerformanceComparisonNextDetailsModel {
    @Override
    public void getData(Activity activity, OnAllThePerformanceComparisonNextDetailsFinishedListener successCallBackInterface) {
        HashMap hashMap = new HashMap();
        hashMap.put("day", (Utils.isNull(activity.getIntent().getStringExtra("day")) ? "" : activity.getIntent().getStringExtra("day")));
        hashMap.put("code", (Utils.isNull(activity.getIntent().getStringExtra("code")) ? "" : activity.getIntent().getStringExtra("code")));
        // The ternary is written in negated form but works like the two above: a value that
        // Utils.isNull rejects becomes an empty string.
        hashMap.put("shops", (!Utils.isNull(activity.getIntent().getStringExtra("shops")) ? activity.getIntent().getStringExtra("shops") : ""));
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(final String object) {
                // When Utils.isNullObject rejects the reply, the listener gets neither onSuccess
                // nor onError.
                if (!Utils.isNullObject(object)) {
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        ArrayList mList = (ArrayList) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), AllThePerformanceComparisonNextDetailsBean.class);
                        successCallBackInterface.onSuccess(mList);
                    } catch (JSONException e) {
                        // A parse failure passes the raw reply to onError before the stack trace
                        // is printed.
                        successCallBackInterface.onError(object);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String object) {
                successCallBackInterface.onError(object);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLATOTAL_INDEXSHOPDETAIL, true);
    }
}
