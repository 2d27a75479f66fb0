/*
 * Runs a stock query against the endpoint the caller passes and prepares each
 * InventoryQueryTwoBean for a collapsed display before handing the list to the listener. Each
 * row's showALl flag is cleared, and its twodata is filled with at most the first six entries of
 * its size_info data list. Unparseable JSON and bodies rejected by Utils.isNullObject end in
 * onError with the raw reply.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryQueryTwoFinishedListener;
import com.valvolia.rc.bean.InventoryQueryTwoBean;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description 库存查询2
 */

public class InventoryQueryTwoModelImpl implements InventoryQueryTwoModel {

    @Override
    public void getData(Activity mActivity, HashMap maps, String http, final OnInventoryQueryTwoFinishedListener successCallBackInterface) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                   if(!Utils.isNullObject(results)){
                       try {
                           JSONObject obj = new JSONObject(results);
                           ArrayList<InventoryQueryTwoBean> datas = (ArrayList<InventoryQueryTwoBean>) GsonUtils.GsonToList(""+obj.optJSONArray("data"),
                                   InventoryQueryTwoBean.class);
                           ArrayList<InventoryQueryTwoBean> aDatas = new ArrayList<>();
                           // A null or empty list from GsonToList skips the loop, and the listener
                           // receives an empty list.
                           if(datas!= null&&datas.size()>0){
                               for (InventoryQueryTwoBean bean:datas){
                                   bean.setShowALl(false);
                                   // getSize_info must not return null; when its data list is
                                   // null, twodata is left unset for that row.
                                   if(bean.getSize_info().getData()!= null){
                                       // More than six sizes are cut to the first six, so nine
                                       // entries give indexes 0 to 5. Six or fewer are passed to
                                       // setTwodata as the same list.
                                       if(bean.getSize_info().getData().size()>6){
                                           List<InventoryQueryTwoBean. SizeInfoBean .DataBean> newDate = new ArrayList<>();
                                           for (int i = 0; i < 6; i++) {
                                               newDate.add(bean.getSize_info().getData().get(i));
                                           }
                                           bean.setTwodata(newDate);
                                       }else{
                                           bean.setTwodata(bean.getSize_info().getData());
                                       }
                                   }
                                   aDatas.add(bean);
                               }
                           }
                           successCallBackInterface.onSuccess(aDatas);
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

        }).sendRequest(mActivity, maps, http, true);
    }
}
