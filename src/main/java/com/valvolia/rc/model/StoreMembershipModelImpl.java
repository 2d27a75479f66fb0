/*
 * Sends the caller's map to HTTP_LSLAVIP_MYSTAFFVIP and returns the reply's data array parsed into
 * StoreMembershipBean objects. Parse failures and transport errors go to onError with the raw
 * reply.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreMembershipFinishedListener;
import com.valvolia.rc.bean.StoreMembershipBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreMembershipModelImpl implements StoreMembershipModel {
    @Override
    public void getData(final Activity activity, final HashMap map, final OnStoreMembershipFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // When Utils.isNullObject flags the reply, no callback is made, so the listener
                // gets neither success nor error.
                if (!Utils.isNullObject(result)) {

                    try {
                        JSONObject json = new JSONObject(result);
                        // Only the data array is used; the listener receives the beans without the
                        // raw text.
                        ArrayList<StoreMembershipBean> list = (ArrayList<StoreMembershipBean>) GsonUtils
                                .GsonToList("" + json.optJSONArray("data"), StoreMembershipBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAVIP_MYSTAFFVIP, true);
    }
}
