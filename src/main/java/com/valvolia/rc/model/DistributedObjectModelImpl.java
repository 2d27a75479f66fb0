/*
 * Posts the given parameters to Common.HTTP_LSLASHARE_USERS and maps the reply's data array to a
 * list of DistributedObjectBean objects for the listener. Transport errors, and replies that fail
 * JSON parsing, go to onError instead. A reply that Utils.isNullObject rejects also goes to
 * onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDistributedObjectFinishedListener;
import com.valvolia.rc.bean.DistributedObjectBean;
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

public class DistributedObjectModelImpl implements DistributedObjectModel {
    @Override
    public void getData(final Activity activity, HashMap hashMap, final OnDistributedObjectFinishedListener successCallBackInterface) {
        IRequestCallback requestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // Through the string concatenation, a missing data key becomes the text
                        // null before GsonUtils converts it.
                        ArrayList<DistributedObjectBean> tableContent = (ArrayList<DistributedObjectBean>) GsonUtils.GsonToList("" + jsonArray, DistributedObjectBean.class);
                        successCallBackInterface.onSuccess(tableContent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The listener gets the raw reply text, not the exception message.
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };
        DataRequestModel dataRequestModel = new DataRequestModel(activity, requestCallback);
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLASHARE_USERS, true);
    }
}
