/*
 * Fetches gift details and submits a gift exchange, each by building an IRequestCallback and
 * handing it, with the caller's parameter map, to a new DataRequestModel. getData maps the whole
 * response body onto a GiftDetailsBean, while getExchangeGiftData reads only the "text" field of
 * the response. Both report to the same OnGiftDetailsFinishedListener. Transport errors, responses
 * flagged by Utils.isNullObject and malformed JSON all end in its onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGiftDetailsFinishedListener;
import com.valvolia.rc.bean.GiftDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftDetailsModelImpl implements GiftDetailsModel {
    @Override
    public void getData(Activity mActivity, HashMap map, OnGiftDetailsFinishedListener successCallBackInterface) {
        IRequestCallback mIRequestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    // The whole body is mapped onto GiftDetailsBean as it is; no "data" field is
                    // unwrapped first, as the list requests in this package do.
                    GiftDetailsBean mGiftDetailsBean = GsonUtils.GsonToBean(result, GiftDetailsBean.class);
                    successCallBackInterface.onSuccess(mGiftDetailsBean);
                } else {
                    // The flagged response itself is passed to onError, so the listener may
                    // receive it as its error text.
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };
        //发送请求数据
        new DataRequestModel(mActivity, mIRequestCallback).sendRequest(mActivity, map, Common.HTTP_LSLAMY_GIFTDETAIL, true);

    }

    @Override
    public void getExchangeGiftData(Activity mActivity, HashMap map, OnGiftDetailsFinishedListener successCallBackInterface) {
        IRequestCallback mIRequestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject mJSONObject = new JSONObject(result);
                        // A missing "text" key gives "" rather than an exception, so only
                        // unparseable JSON reaches the catch below.
                        String success = (mJSONObject.optString("text", ""));
                        successCallBackInterface.onExchangeGiftSuccess(success);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON is reported as an error carrying the raw body.
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };
        //发送请求数据
        new DataRequestModel(mActivity, mIRequestCallback).sendRequest(mActivity, map, Common.HTTP_LSLAMY_EXCHANGEGIFT, true);
    }
}
