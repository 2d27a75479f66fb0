/*
 * Requests the gift picture list with the caller's map, then parses the response as a JSON object
 * and turns its "data" array into GiftsPicturesBean items for the listener. Responses flagged by
 * Utils.isNullObject and malformed JSON both go to the listener's onError with the raw body.
 * Transport errors go there too.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGiftsPicturesFinishedListener;
import com.valvolia.rc.bean.GiftsPicturesBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftsPicturesModelImpl implements GiftsPicturesModel {
    @Override
    public void getData(Activity mActivity, HashMap map, OnGiftsPicturesFinishedListener successCallBackInterface) {
        IRequestCallback mIRequestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject mJSONObject = new JSONObject(result);
                        ArrayList<GiftsPicturesBean> mArrayList = (ArrayList<GiftsPicturesBean>) GsonUtils.
                                GsonToList("" + mJSONObject.optJSONArray("data"), GiftsPicturesBean.class);
                        successCallBackInterface.onSuccess(mArrayList);
                    } catch (JSONException e) {
                        e.printStackTrace();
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
        new DataRequestModel(mActivity, mIRequestCallback).sendRequest(mActivity, map, Common.HTTP_LSLAMY_GIFTPIC, true);

    }
}
