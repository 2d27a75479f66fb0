/*
 * Posts caller-built maps for two member operations and reports through
 * OnMemberOfTheDistributionFinishedListener. getData sends to HTTP_LSLAVIP_MYSTAFFVIP and delivers
 * the "data" array as StoreMembershipBean objects through onSuccess; getMatchData sends to
 * HTTP_LSLAVIP_DISTRIBUTE and delivers the reply's "text" field through onMatchSuccess. In both
 * methods a JSON parse failure or a transport error reaches onError, while an empty reply produces
 * no callback.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMemberOfTheDistributionFinishedListener;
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

/**
 * 会员管理
 */

public class MemberOfTheDistributionModelImpl implements MemberOfTheDistributionModel {

    @Override
    public void getData(Activity mActivity, HashMap props, final OnMemberOfTheDistributionFinishedListener onCommonFinishedListener) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject json = new JSONObject(backData);
                        // A missing "data" array becomes the text "null" before GsonUtils parses
                        // it.
                        ArrayList<StoreMembershipBean> list = (ArrayList<StoreMembershipBean>) GsonUtils.GsonToList("" + json.optJSONArray("data"), StoreMembershipBean.class);
                        onCommonFinishedListener.onSuccess(list);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON is reported with the raw reply as the error text.
                        onCommonFinishedListener.onError(backData);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                onCommonFinishedListener.onError(errorMsg);
            }
        }).sendRequest(mActivity,props, Common.HTTP_LSLAVIP_MYSTAFFVIP,true);
    }

    @Override
    public void getMatchData(Activity mActivity, HashMap props, final OnMemberOfTheDistributionFinishedListener onCommonFinishedListener) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject json = new JSONObject(backData);
                        // A missing "text" is delivered as an empty string through onMatchSuccess,
                        // not as an error.
                        onCommonFinishedListener.onMatchSuccess(json.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onCommonFinishedListener.onError(backData);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Transport errors are forwarded with DataRequestModel's message.
                onCommonFinishedListener.onError(errorMsg);
            }
        }).sendRequest(mActivity,props, Common.HTTP_LSLAVIP_DISTRIBUTE,true);
    }
}
