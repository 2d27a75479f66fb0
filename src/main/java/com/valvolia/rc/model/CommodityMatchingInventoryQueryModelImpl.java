/*
 * Posts the caller's map to Common.HTTP_LSLAFORMM_STOCKSHOPITEM and converts the reply's "data"
 * array into CommodityMatchingInventoryQueryBeans via GsonUtils. The list and the
 * "total_stock_qtys" string go to the listener's onSuccess. Empty replies, JSON parse failures and
 * request errors all go to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommodityMatchingInventoryQueryFinishedListener;
import com.valvolia.rc.bean.CommodityMatchingInventoryQueryBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityMatchingInventoryQueryModelImpl implements CommodityMatchingInventoryQueryModel {
    @Override
    public void getData(final Activity activity, HashMap map, final OnCommodityMatchingInventoryQueryFinishedListener successCallBackInterface) {
        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response.trim());
                        // The "data" array is turned back into text with "" + so GsonUtils can map
                        // it onto bean objects.
                        ArrayList<CommodityMatchingInventoryQueryBean> list1 = (ArrayList<CommodityMatchingInventoryQueryBean>) GsonUtils.GsonToList("" + object.optJSONArray("data"), CommodityMatchingInventoryQueryBean.class);
                        // The total stays a string and falls back to "0" when the key is missing.
                        successCallBackInterface.onSuccess(list1,object.optString("total_stock_qtys","0"));
                    } catch (JSONException e) {
                        // On a parse failure the listener gets the raw response, and only after
                        // that is the stack trace printed.
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };

        DataRequestModel model = new DataRequestModel(activity, callback);
        model.sendRequest(activity, map, Common.HTTP_LSLAFORMM_STOCKSHOPITEM, true);
    }
}
