/*
 * Requests store KPI ranking detail with the caller's map and gives the listener the ranked rows
 * plus two optional reply fields. Rows come from the data array through GsonToList as
 * AreaStoreKpiRankedBean. Empty replies, parse failures and transport errors all end in onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreKPIRankedFinishedListener;
import com.valvolia.rc.bean.AreaStoreKpiRankedBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreKPIRankedModelImpl implements StoreKPIRankedModel {
    @Override
    public void getData(final Activity activity, final HashMap map, final OnStoreKPIRankedFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject json = new JSONObject(result);
                        // The data array is turned back into JSON text for GsonToList. Because of
                        // the has checks, an absent my_account or share_rule reaches the listener
                        // as an empty string.
                        List list = GsonUtils.GsonToList(json.optJSONArray("data") + "", AreaStoreKpiRankedBean.class);
                        successCallBackInterface.onSuccess((ArrayList) list, json.has("my_account") ? json.optString("my_account", "") : "",
                                json.has("share_rule") ? json.optString("share_rule", "") : "");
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
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLADAILY_SHOPKPIDETAIL, false);

    }
}
