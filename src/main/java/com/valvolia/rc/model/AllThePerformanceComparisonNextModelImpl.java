/*
 * Sends a day and a code, taken from the Activity's Intent extras, to
 * HTTP_LSLATOTAL_INDEXAREADETAIL, then passes the data array to the listener as
 * AllThePerformanceComparisonNextBean objects. Empty replies and JSON parse failures reach onError
 * with the raw reply, and transport errors are forwarded as received.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAllThePerformanceComparisonNextFinishedListener;
import com.valvolia.rc.bean.AllThePerformanceComparisonNextBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AllThePerformanceComparisonNextModelImpl implements AllThePerformanceComparisonNextModel {

    @Override
    public void getData(Activity activity, OnAllThePerformanceComparisonNextFinishedListener successCallBackInterface) {
        HashMap hashMap = new HashMap();
        hashMap.put("day", (Utils.isNull(activity.getIntent().getStringExtra("day")) ? "" : activity.getIntent().getStringExtra("day")));
        // code falls back to an empty string when Utils.isNull rejects the extra, so the key is
        // always sent.
        hashMap.put("code", (!Utils.isNull(activity.getIntent().getStringExtra("code")) ? activity.getIntent().getStringExtra("code") : ""));
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(final String object) {
                if (!Utils.isNullObject(object)) {
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        // The data array is turned back into JSON text, which is "null" if the
                        // array is absent, and bound by GsonUtils. The cast requires GsonToList to
                        // return an ArrayList.
                        ArrayList mList = (ArrayList) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), AllThePerformanceComparisonNextBean.class);
                        successCallBackInterface.onSuccess(mList);
                    } catch (JSONException e) {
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
        }).sendRequest(activity, hashMap, Common.HTTP_LSLATOTAL_INDEXAREADETAIL, true);
    }
}
