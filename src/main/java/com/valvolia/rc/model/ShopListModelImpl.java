/*
 * Requests the week-plan shop list and hands it to OnShopFinishedListener. The "data" array of the
 * response is converted with Gson into DoubleShopTwoBean objects, and no item is marked as chosen.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnShopFinishedListener;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * shop_list Model层
 */

public class ShopListModelImpl implements ShopListModel {
    /**
     * The caller's map is sent as is. The "data" array is turned back into text and parsed with
     * GsonUtils.GsonToList. A response that is not valid JSON sends the raw data to onError, and
     * an empty response does the same.
     */
    @Override
    public void getData(Activity activity, HashMap map, final OnShopFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (!Utils.isNullObject(data)) {
                    try {
                        JSONObject object = new JSONObject(data);
                        JSONArray array = object.optJSONArray("data");
                        ArrayList<DoubleShopTwoBean> list = (ArrayList<DoubleShopTwoBean>) GsonUtils.GsonToList(array + "", DoubleShopTwoBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(data);
                    }
                } else
                    successCallBackInterface.onError(data);
            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAWEEKPLAN_SHOPS, true);
    }
}
