/*
 * Requests a report through DataRequestModel and gives the listener the reply's data array, bound
 * to AfterSalesSeveralBigBean objects by GsonUtils. The endpoint depends on the stored user
 * setting item_report_type: the value "1" selects HTTP_LSLAFORMM_SALEBOTTOM and any other value
 * selects HTTP_LSLAFORMIM_ISALEBOTTOM. Empty replies and JSON parse failures both go to onError
 * with the raw reply.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAfterSalesSeveralBigFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.AfterSalesSeveralBigBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterSalesSeveralBigModelImpl implements AfterSalesSeveralBigModel {
    @Override
    public void getData(Activity activity, HashMap hashMap, OnAfterSalesSeveralBigFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(final String object) {
                if (!Utils.isNullObject(object)) {
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        // optJSONArray returns null when data is missing, and concatenating null
                        // with an empty string gives the text "null", which is then what GsonUtils
                        // receives.
                        ArrayList mList = (ArrayList) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), AfterSalesSeveralBigBean.class);
                        successCallBackInterface.onSuccess(mList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(object);
                    }
                } else {
                    successCallBackInterface.onError(object);
                }
            }

            @Override
            public void onError(String object) {
                // Transport failures use the same onError as parse failures, so the listener
                // cannot tell them apart by the callback alone.
                successCallBackInterface.onError(object);
            }
        }).sendRequest(activity, hashMap, RCApplication.getUserData("item_report_type").equals("1") ? Common.HTTP_LSLAFORMM_SALEBOTTOM : Common.HTTP_LSLAFORMIM_ISALEBOTTOM, true);
    }
}
