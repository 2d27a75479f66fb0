/*
 * Queries stock rows and looks up an item id, reporting through OnInventoryQueryFinishedListener.
 * getData parses the data array into InventoryQueryBean rows, tags each row with a view type and
 * returns them as a BaseBean list. getBarNoData returns the reply's item_id. Both send the
 * caller's map as given.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryQueryFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.InventoryQueryBean;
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
 * description 库存查询
 */

public class InventoryQueryModelImpl implements InventoryQueryModel {


    @Override
    public void getData(Activity mActivity, HashMap maps, final OnInventoryQueryFinishedListener successCallBackInterface) {
        // The endpoint depends on whether the map has a year key: with it the request goes to
        // HTTP_LSLAFORMM_STOCK, and without it to HTTP_LSLAMORE_CURRENTSTOCK. containsKey is true
        // even when year maps to null.
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                if(!Utils.isNullObject(results)){
                    try {
                        JSONObject obj=new JSONObject(results);
                        ArrayList<InventoryQueryBean> bean = (ArrayList<InventoryQueryBean>) GsonUtils.GsonToList(""+obj.optJSONArray("data"),
                                InventoryQueryBean.class);
                        // Copying into a BaseBean list is needed because an ArrayList of
                        // InventoryQueryBean cannot be passed where an ArrayList of BaseBean is
                        // expected.
                        ArrayList<BaseBean> sizes=new ArrayList<>();
                        // A row whose ic_id equals ALL gets type 1 and every other row gets type
                        // 2, so ic_id values ALL, 101 and 102 give 1, 2 and 2. ic_id must not be
                        // null, since equals is called on it.
                        for (InventoryQueryBean size:bean){
                            if(size.getIc_id().equals("ALL")){
                                size.setType(1);
                            }else{
                                size.setType(2);
                            }
                            sizes.add(size);
                        }
                        successCallBackInterface.onSuccess(sizes);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(results);
                    }
                }else{
                    successCallBackInterface.onError(results);
                }
            }

            @Override
            public void onError(String results) {
                successCallBackInterface.onError(results);
            }

        }).sendRequest(mActivity, maps, maps.containsKey("year") ? Common.HTTP_LSLAFORMM_STOCK : Common.HTTP_LSLAMORE_CURRENTSTOCK, true);
    }

    @Override
    public void getBarNoData(Activity mActivity, HashMap maps, final OnInventoryQueryFinishedListener successCallBackInterface) {
        // Unlike getData, this request passes false as the final sendRequest flag.
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                if(!Utils.isNullObject(results)){
                    try {
                        JSONObject obj = new JSONObject(results);
                        // A reply without item_id yields an empty string.
                        successCallBackInterface.onBarNoSuccess(obj.optString("item_id",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(results);
                    }
                }else{
                    successCallBackInterface.onError(results);
                }
            }

            @Override
            public void onError(String results) {
                successCallBackInterface.onError(results);
            }

        }).sendRequest(mActivity, maps, Common.HTTP_LSLAFORMM_GETITEMID, false);
    }
}
