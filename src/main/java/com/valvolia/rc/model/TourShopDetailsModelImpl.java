/*
 * Runs two requests for a tour-shop detail screen, each with its own DataRequestModel and
 * callback, and both pass true as the final request flag. getData maps a non-empty response
 * straight into a TourShopDetailsBean with Gson and passes it to onSuccess. getFinishData parses
 * the response as JSON and passes its "text" field to onFinishSuccess. An empty response, a
 * request error, or in getFinishData a JSONException, sends the raw result to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTourShopDetailsFinishedListener;
import com.valvolia.rc.bean.TourShopDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TourShopDetailsModelImpl implements TourShopDetailsModel {

    @Override
    public void getData(Activity activity, HashMap map, OnTourShopDetailsFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {

                    // The response is mapped as a whole, so the bean's shape must match the server
                    // JSON directly.
                    TourShopDetailsBean tourShopDetailsBean = GsonUtils.GsonToBean(result + "", TourShopDetailsBean.class);

                    successCallBackInterface.onSuccess(tourShopDetailsBean);

                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAEXAM_DETAIL, true);
    }

    @Override
    public void getFinishData(Activity activity, HashMap map, OnTourShopDetailsFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing "text" key yields "" rather than an error.
                        successCallBackInterface.onFinishSuccess(jsonObject.optString("text", ""));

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
        }).sendRequest(activity, map, Common.HTTP_LSLAEXAM_FINISH, true);
    }
}
