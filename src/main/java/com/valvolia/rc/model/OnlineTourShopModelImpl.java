/*
 * Posts request maps through DataRequestModel. getData loads tour shop records from
 * HTTP_LSLAEXAM_LIST and hands them to onListSuccess as OnlineTourShopBean objects. getDeleteData
 * posts to HTTP_LSLAEXAM_DELETE and reports the deleted row's position taken from the request map.
 * Both methods forward request failures to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnOnlineTourShopFinishedListener;
import com.valvolia.rc.bean.OnlineTourShopBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineTourShopModelImpl implements OnlineTourShopModel {
    @Override
    public void getData(Activity mActivity, HashMap map, OnOnlineTourShopFinishedListener listener) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        // The data array is turned back into text for GsonUtils; an empty or
                        // unparsable reply goes to onError with the raw text.
                        ArrayList<OnlineTourShopBean> onlineTourShopBeans = (ArrayList<OnlineTourShopBean>) GsonUtils.GsonToList(object.optJSONArray("data") + "", OnlineTourShopBean.class);
                        listener.onListSuccess(onlineTourShopBeans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError(json);
                    }
                } else {
                    listener.onError(json);
                }
            }

            @Override
            public void onError(String errorMsg) {
                listener.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, Common.HTTP_LSLAEXAM_LIST, true);
    }

    @Override
    public void getDeleteData(Activity mActivity, HashMap map, OnOnlineTourShopFinishedListener listener) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                // The reply is ignored; position is read back from the request map and must be
                // present, because calling equals on a missing key throws. "0" is passed on
                // directly and any other value is parsed, so "4" yields onDeleteSuccess(4).
                if (map.get("position").equals("0")) {
                    listener.onDeleteSuccess(0);
                } else {
                    int i = Integer.valueOf(map.get("position") + "");
                    listener.onDeleteSuccess(i);
                }
            }

            @Override
            public void onError(String errorMsg) {
                listener.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, Common.HTTP_LSLAEXAM_DELETE, false);
    }
}
