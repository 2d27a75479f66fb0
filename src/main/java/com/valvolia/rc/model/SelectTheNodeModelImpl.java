/*
 * Fetches a list of SelectTheNodeBean objects by posting the caller's map to
 * Common.HTTP_LSLAVIP_NODELIST through a DataRequestModel. The reply's "data" array is parsed with
 * GsonUtils, and the list goes to onSuccess. Failed requests, replies that Utils.isNullObject
 * flags and replies that are not JSON go to onError with the raw reply.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSelectTheNodeFinishedListener;
import com.valvolia.rc.bean.SelectTheNodeBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectTheNodeModelImpl implements SelectTheNodeModel {
    @Override
    public void getData(Activity activity, HashMap<String, String> hashMap, OnSelectTheNodeFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // A missing "data" key reaches GsonToList as the text "null", because the
                        // null array is joined with "". The cast throws ClassCastException unless
                        // GsonToList returns an ArrayList.
                        ArrayList<SelectTheNodeBean> workList = (ArrayList<SelectTheNodeBean>) GsonUtils.GsonToList(object.optJSONArray("data") + "", SelectTheNodeBean.class);
                        successCallBackInterface.onSuccess(workList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLAVIP_NODELIST, true);
    }
}
