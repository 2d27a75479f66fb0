/*
 * Fetches an account ranking with the caller's parameters and splits the reply into the ranked
 * list and the current user's own entry. The self_user object and the data array are each turned
 * into text and parsed by GsonUtils into their bean types before both reach the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnIncomeRankedFinishedListener;
import com.valvolia.rc.bean.IncomeRankedBean;
import com.valvolia.rc.bean.IncomeRankedSelfBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class IncomeRankedModelImpl implements IncomeRankedModel {


    @Override
    public void getData(Activity context, HashMap hashMap, final OnIncomeRankedFinishedListener successCallBackInterface) {
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {

                if(!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // optJSONObject gives null for a missing self_user, which concatenation
                        // turns into the text "null" before parsing.
                        IncomeRankedSelfBean self = GsonUtils.GsonToBean(obj.optJSONObject("self_user") + "", IncomeRankedSelfBean.class);
                        String jsonData = "" + obj.optJSONArray("data");
                        ArrayList<IncomeRankedBean> stateBeans = (ArrayList<IncomeRankedBean>) GsonUtils.GsonToList(jsonData, IncomeRankedBean.class);

                        successCallBackInterface.onSuccess(stateBeans, self);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Unparseable JSON is reported to onError together with the raw response
                        // text.
                        successCallBackInterface.onError(result);
                    }
                }else{
                    successCallBackInterface.onError(result);
                }

            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(context, hashMap, Common.HTTP_LSLAMY_ACCOUNTRANKING, true);
    }
}
