/*
 * Loads per-shop ranking rows for a weekly plan entry and hands them to a listener as a list of
 * BranchRankingBean. getData takes its request parameters from the launching Intent's string
 * extras: wp_id, wps_num, sday, eday and shops. It sends them to
 * HTTP_LSLAWEEKPLAN_SUITDETAILSHOPS. The response's "data" array is converted by GsonUtils, and
 * every failure reaches the listener through onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBranchRankingFinishedListener;
import com.valvolia.rc.bean.BranchRankingBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchRankingModelImpl implements BranchRankingModel {

    @Override
    public void getData(final Activity activity, final OnBranchRankingFinishedListener successCallBackInterface) {
        HashMap<String, String> data = new HashMap<String, String>();
        // Whenever Utils.isNull flags an extra, an empty string is sent in its place. Because
        // every key is put regardless, the request always carries all five keys.
        data.put("wp_id", Utils.isNull(activity.getIntent().getStringExtra("wp_id")) ? "" : activity.getIntent().getStringExtra("wp_id"));
        data.put("wps_num", Utils.isNull(activity.getIntent().getStringExtra("wps_num")) ? "" : activity.getIntent().getStringExtra("wps_num"));
        data.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday")) ? "" : activity.getIntent().getStringExtra("sday"));
        data.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday")) ? "" : activity.getIntent().getStringExtra("eday"));
        data.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops")) ? "" : activity.getIntent().getStringExtra("shops"));
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // Only the "data" array is used; any other fields in the response are
                        // ignored.
                        ArrayList<BranchRankingBean> list = (ArrayList<BranchRankingBean>) GsonUtils.GsonToList("" + obj.optJSONArray("data"), BranchRankingBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        // Unparsable response text is passed raw to onError before the trace is
                        // printed.
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }

                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, data, Common.HTTP_LSLAWEEKPLAN_SUITDETAILSHOPS, true);
    }

}
