/*
 * Loads member analysis rows and requests a member export link. getData builds its request from
 * the launching intent's sday, eday, shops and items extras, sending each null or empty one as an
 * empty string, posts it to HTTP_LSLAWEEKPLAN_VIPANALYSE, and returns the "data" array as
 * MemberOfBean objects together with the raw reply. getOutputData posts a caller-built map to the
 * export endpoint and returns the reply's "url" field.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMemberOfFinishedListener;
import com.valvolia.rc.bean.MemberOfBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员页面
 */

public class MemberOfModelImpl implements MemberOfModel {


    @Override
    public void getData(Activity mActivity, final OnMemberOfFinishedListener onMemberOfFinishedListener) {
        HashMap props = new HashMap();
        props.put("sday", Utils.isNull(mActivity.getIntent().getStringExtra("sday")) ? "" :
                mActivity.getIntent().getStringExtra("sday"));
        props.put("eday", Utils.isNull(mActivity.getIntent().getStringExtra("eday")) ? "" :
                mActivity.getIntent().getStringExtra("eday"));
        props.put("shops", Utils.isNull(mActivity.getIntent().getStringExtra("shops")) ? "" :
                mActivity.getIntent().getStringExtra("shops"));
        props.put("items", Utils.isNull(mActivity.getIntent().getStringExtra("items")) ? "" :
                mActivity.getIntent().getStringExtra("items"));

        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject json = new JSONObject(backData);
                        ArrayList<MemberOfBean> itemsDetail = (ArrayList<MemberOfBean>) GsonUtils.GsonToList("" + json.optJSONArray("data"), MemberOfBean.class);
                        // The raw reply goes with the parsed list, because the list holds only the
                        // entries of "data" and not the other fields of the reply.
                        onMemberOfFinishedListener.onSuccess(itemsDetail, backData);
                    } catch (JSONException e) {
                        // Malformed JSON is reported with the raw reply as the error text.
                        onMemberOfFinishedListener.onError(backData);
                        e.printStackTrace();
                    }
                } else {
                    onMemberOfFinishedListener.onError(backData);
                }
            }

            @Override
            public void onError(String errorMsg) {
                onMemberOfFinishedListener.onError(errorMsg);
            }
        }).sendRequest(mActivity,props,Common.HTTP_LSLAWEEKPLAN_VIPANALYSE,true);
    }

    @Override
    public void getOutputData(Activity mActivity, HashMap map, final OnCommonFinishedListener onCommonFinishedListener) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                // Unlike getData, an empty reply here fires no callback.
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject json = new JSONObject(backData);
                        // A reply without "url" is reported as a success with an empty string.
                        onCommonFinishedListener.onSuccess(json.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onCommonFinishedListener.onError(backData);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                onCommonFinishedListener.onError(errorMsg);
            }
        }).sendRequest(mActivity,map,Common.HTTP_LSLAEXPORT_EXPORTWEEKPLANVIP,true);

    }
}
