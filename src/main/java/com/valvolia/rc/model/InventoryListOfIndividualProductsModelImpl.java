/*
 * Requests a single-product list from HTTP_LSLAFORMS_SALETOPBOTTOMDETAIL with the caller's map and
 * hands the data array to the listener as InventoryListOfIndividualProductsBean objects.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryListOfIndividualProductsFinishedListener;
import com.valvolia.rc.bean.InventoryListOfIndividualProductsBean;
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
 * description 单品列表
 */

public class InventoryListOfIndividualProductsModelImpl implements InventoryListOfIndividualProductsModel {

    /**
     * The map goes to the server unmodified, so the caller must supply every key the endpoint
     * expects.
     */
    @Override
    public void getData(Activity mActivity, HashMap maps, final OnInventoryListOfIndividualProductsFinishedListener successCallBackInterface) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                if(!Utils.isNullObject(results)){
                    try {
                        JSONObject obj=new JSONObject(results);
                        // The data array is turned back into text for GsonUtils.GsonToList, so an
                        // absent array is passed as the text null.
                        ArrayList<InventoryListOfIndividualProductsBean> bean = (ArrayList<InventoryListOfIndividualProductsBean>) GsonUtils.GsonToList(""+obj.optJSONArray("data"),
                                InventoryListOfIndividualProductsBean.class);
                        successCallBackInterface.onSuccess(bean);
                    } catch (JSONException e) {
                        // Malformed JSON prints its stack trace and then reports the raw reply
                        // through onError.
                        e.printStackTrace();
                        successCallBackInterface.onError(results);
                    }
                }
            }

            @Override
            public void onError(String results) {
                // Request-level failures are forwarded to the listener unchanged.
                successCallBackInterface.onError(results);
            }

        }).sendRequest(mActivity, maps, Common.HTTP_LSLAFORMS_SALETOPBOTTOMDETAIL, true);
    }
}
