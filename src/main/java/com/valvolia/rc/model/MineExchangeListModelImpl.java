/*
 * Loads the exchange list by posting the caller's map to Common.HTTP_LSLAMY_EXCHANGEUSERS and
 * reports back through an OnMineExchangeListFinishedListener. The reply's data array is converted
 * to MineExchangeListBean objects and passed to onSuccess. An empty body, a body that is not a
 * JSON object, or a request error all pass the raw text to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineExchangeListFinishedListener;
import com.valvolia.rc.bean.MineExchangeListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MineExchangeListModelImpl implements MineExchangeListModel {

    @Override
    public void getData(Activity context, HashMap map, final OnMineExchangeListFinishedListener successCallBackInterface) {
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        // JSONObject throws JSONException when the body is not a JSON object,
                        // which routes to the catch below and then onError.
                        JSONObject jsonObject = new JSONObject(result);
                        ArrayList<MineExchangeListBean> str = (ArrayList<MineExchangeListBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), MineExchangeListBean.class);
                        successCallBackInterface.onSuccess(str);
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
        }).sendRequest(context, map, Common.HTTP_LSLAMY_EXCHANGEUSERS, true);
    }
}
