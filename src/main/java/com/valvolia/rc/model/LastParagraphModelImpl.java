/*
 * Loads a top-sales list or its export link, and builds the request entirely from the launching
 * Activity's intent extras. Missing or blank extras get defaults: sday, eday and shops become "",
 * year, season, category and style become "ALL", and top becomes "100". The export flag decides
 * both what is sent and how the reply is read. Export replies give a "url" string through
 * onExportData, and other replies give a list of LastParagraphBean through onSuccess.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLastParagraphFinishedListener;
import com.valvolia.rc.bean.LastParagraphBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LastParagraphModelImpl implements LastParagraphModel {

    /**
     * isExportData and the listener are captured by the anonymous callback below, so they must
     * stay effectively final.
     */
    @Override
    public void getData(Activity context, boolean isExportData, OnLastParagraphFinishedListener successCallBackInterface) {
        HashMap map = new HashMap<>();

        map.put("sday", Utils.isNull(context.getIntent().getStringExtra("sday")) ?
                "" : context.getIntent().getStringExtra("sday"));

        map.put("eday", Utils.isNull(context.getIntent().getStringExtra("eday")) ?
                "" : context.getIntent().getStringExtra("eday"));
        map.put("shops",  !Utils.isNull(context.getIntent().getStringExtra("shops")) ?
                context.getIntent().getStringExtra("shops") : "");
        map.put("year", Utils.isNull(context.getIntent().getStringExtra("year")) ?
                "ALL" : context.getIntent().getStringExtra("year"));//年

        map.put("season", Utils.isNull(context.getIntent().getStringExtra("season")) ?
                "ALL" : context.getIntent().getStringExtra("season"));//季
        map.put("category", Utils.isNull(context.getIntent().getStringExtra("category")) ?
                "ALL" : context.getIntent().getStringExtra("category"));//类别

        // An intent without a usable "top" value asks for 100 entries.
        map.put("top", Utils.isNull(context.getIntent().getStringExtra("top")) ?
                "100" : context.getIntent().getStringExtra("top"));

        map.put("style", !Utils.isNull(context.getIntent().getStringExtra("style")) ?
                context.getIntent().getStringExtra("style") : "ALL");//款式

        // Sent as "1" or "0". The same boolean later picks the reply branch, so a true flag reads
        // only "url" and a false flag reads only "data".
        map.put("is_export", isExportData ? "1" : "0");



        DataRequestModel requestModel = new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {

                if (isExportData) {

                    if (!Utils.isNullObject(s)) {

                        try {
                            JSONObject jsonObject = new JSONObject(s);

                            // A reply without "url" passes "" to onExportData.
                            successCallBackInterface.onExportData(jsonObject.optString("url", ""));

                        } catch (JSONException e) {
                            e.printStackTrace();
                            successCallBackInterface.onError(s);
                        }

                    }

                } else {

                    if (!Utils.isNullObject(s)) {

                        try {
                            JSONObject jsonObject = new JSONObject(s);


                            // The array is handed to GsonUtils as text. When "data" is missing,
                            // the concatenation gives the string "null" instead of an array.
                            ArrayList<LastParagraphBean> mResult = (ArrayList<LastParagraphBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), LastParagraphBean.class);
                            successCallBackInterface.onSuccess(mResult);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }
            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });
        requestModel.sendRequest(context, map, Common.HTTP_LSLAFORMM_SALETOPONEHUNDRED, true);
    }
}
