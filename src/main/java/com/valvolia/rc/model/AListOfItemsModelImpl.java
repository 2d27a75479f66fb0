/*
 * Fetches one page of item records. It builds request parameters from the Intent that launched the
 * Activity, sends them through DataRequestModel, and turns the JSON reply into AListOfItemsBean
 * objects. Replies come back through the request callback and go to the listener, either as a
 * parsed list or as the raw reply string on error.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAListOfItemsFinishedListener;
import com.valvolia.rc.bean.AListOfItemsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AListOfItemsModelImpl implements AListOfItemsModel {
    @Override
    public void getData(final Activity activity, int page, final OnAListOfItemsFinishedListener successCallBackInterface) {
        HashMap hashMap = new HashMap();
        // The shops, sday and eday extras fall back to an empty string when Utils.isNull flags
        // them, while type is passed through without that check.
        hashMap.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops"))?"":activity.getIntent().getStringExtra("shops"));
        hashMap.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday"))?"":activity.getIntent().getStringExtra("sday"));
        hashMap.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday"))?"":activity.getIntent().getStringExtra("eday"));
        hashMap.put("type", activity.getIntent().getStringExtra("type"));
        // The page number is sent as text, e.g. page 2 becomes "2".
        hashMap.put("page", page + "");
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {
                if (!Utils.isNullObject(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Only the data array is used: it is turned back into text by
                        // concatenation and handed to GsonUtils, which maps each element to a
                        // bean.
                        ArrayList<AListOfItemsBean> listOfItemsBeans = (ArrayList<AListOfItemsBean>) GsonUtils.GsonToList(jsonObject.optJSONArray("data") + "", AListOfItemsBean.class);
                        successCallBackInterface.onSuccess(listOfItemsBeans);
                    } catch (JSONException e) {
                        // A reply that is not a JSON object reaches the listener as an error
                        // carrying the raw reply.
                        successCallBackInterface.onError(s);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(s);
                }
            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLASHOPPINGGUIDE_STAFFDETAIL, true);
    }
}
