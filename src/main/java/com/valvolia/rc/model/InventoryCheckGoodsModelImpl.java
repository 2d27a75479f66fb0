/*
 * Runs the inventory-check goods search against HTTP_LSLACHECK_SEARCH with the caller's map and
 * delivers the reply's data array as a list of InventoryCheckGoodsBean.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryCheckGoodsFinishedListener;
import com.valvolia.rc.bean.InventoryCheckGoodsBean;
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
 * description 商品盘点
 */

public class InventoryCheckGoodsModelImpl implements InventoryCheckGoodsModel {

    /**
     * The map is sent unchanged, so the caller must fill in every filter key the search needs.
     */
    @Override
    public void getData(Activity mActivity, HashMap maps, final OnInventoryCheckGoodsFinishedListener successCallBackInterface) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                   if(!Utils.isNullObject(results)){
                       try {
                           JSONObject obj=new JSONObject(results);
                           // A missing data array reaches GsonUtils.GsonToList as the text null,
                           // because it is concatenated onto an empty string.
                           ArrayList<InventoryCheckGoodsBean> bean = (ArrayList<InventoryCheckGoodsBean>) GsonUtils.GsonToList(""+obj.optJSONArray("data"),
                                   InventoryCheckGoodsBean.class);
                           successCallBackInterface.onSuccess(bean);
                       } catch (JSONException e) {
                           // A body that is not a JSON object prints its stack trace and is then
                           // reported through onError with the raw reply.
                           e.printStackTrace();
                           successCallBackInterface.onError(results);
                       }
                   }else{
                       // A body flagged by Utils.isNullObject is also treated as an error and
                       // carries the same value back to the listener.
                       successCallBackInterface.onError(results);
                   }
            }

            @Override
            public void onError(String results) {
                successCallBackInterface.onError(results);
            }

        }).sendRequest(mActivity, maps, Common.HTTP_LSLACHECK_SEARCH, true);
    }
}
