/*
 * Loads the per-day sales-lead detail list and opens the shop details screen for one lead. getData
 * sends the caller's map to Common.HTTP_LSLADAILY_SALEDAYSDETAIL through a DataRequestModel. On
 * success it turns the reply's "data" array into SalesLeadBean objects for the listener. Failed
 * requests, and replies that Utils.isNullObject flags, go to onError with the raw reply.
 * toStoreDetailsActivity makes no request and only starts ShopDetailsActivity.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnSalesLeadFinishedListener;
import com.valvolia.rc.activity.home.ShopDetailsActivity;
import com.valvolia.rc.bean.SalesLeadBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesLeadModelImpl implements SalesLeadModel {
    @Override
    public void getData(Activity activity, HashMap hashMap, OnSalesLeadFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // The array is turned back into text before GsonUtils.GsonToList parses
                        // it, so a missing "data" key becomes the text "null".
                        ArrayList<SalesLeadBean> mData = (ArrayList<SalesLeadBean>) GsonUtils.GsonToList(object.optJSONArray("data") + "", SalesLeadBean.class);
                        successCallBackInterface.onSuccess(mData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLADAILY_SALEDAYSDETAIL, true);
    }

    @Override
    public void toStoreDetailsActivity(Activity activity, String dataDate, SalesLeadBean salesLeadFragmentBean, String shops) {
        Intent intent = new Intent(activity, ShopDetailsActivity.class);
        intent.putExtra("date", dataDate);
        // Only the lead's code is read from the bean, so salesLeadFragmentBean must not be null.
        intent.putExtra("shop", salesLeadFragmentBean.getCode());
        intent.putExtra("shops", shops);
        activity.startActivity(intent);

    }
}
