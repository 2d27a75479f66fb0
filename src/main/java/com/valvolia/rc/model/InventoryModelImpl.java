/*
 * Runs the stock, sales and sell-through report query against an endpoint chosen by the caller,
 * and requests an export. getData flattens each object in the reply's data array into a string
 * map, so any column can be read by name without a bean class. It also passes on the text array
 * and the whole raw reply. getOutputData posts to HTTP_LSLAEXPORT_EXPORTSHOPS and returns the
 * reply's url field.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnInventoryFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description 库存 销售 动销
 */

public class InventoryModelImpl implements InventoryModel {

    @Override
    public void getData(Activity mActivity, HashMap maps, String http,final OnInventoryFinishedListener successCallBackInterface) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                   if(!Utils.isNullObject(results)){
                       try {
                           JSONObject obj = new JSONObject(results.trim());
                           ArrayList<HashMap<String,String>> arrayList=new ArrayList<>();
                           // getJSONArray throws JSONException when data is absent or is not an
                           // array, so such a reply goes straight to the catch below.
                           JSONArray jsonArray=obj.getJSONArray("data");
                           if(jsonArray!=null){
                               for (int i=0;i<jsonArray.length();i++){
                                   // Elements that are not objects give null from optJSONObject
                                   // and are skipped, so the list can be shorter than the array.
                                   // For example, [{"qty":5},7,{"name":"A"}] yields two maps,
                                   // {qty="5"} and {name="A"}.
                                   JSONObject object = jsonArray.optJSONObject(i);
                                   HashMap<String,String> map=new HashMap<>();
                                   if(object!=null){
                                       Iterator it = object.keys();
                                       while (it.hasNext()) {
                                           String key = "" + it.next();
                                           // optString stores each value as text, so a number such
                                           // as 5 becomes "5".
                                           String store_value = object.optString(key,"");
                                           map.put(key, store_value);
                                       }
                                       arrayList.add(map);
                                   }
                               }
                           }
                           // When text is absent or not an array, optJSONArray gives null, and the
                           // listener receives null in its place.
                           JSONArray textArr=obj.optJSONArray("text");
                           successCallBackInterface.onSuccess(arrayList,textArr,results);
                       } catch (JSONException e) {
                           e.printStackTrace();
                       }

                   }
            }

            @Override
            public void onError(String results) {

            }

        }).sendRequest(mActivity, maps, http, true);
    }

    @Override
    public void getOutputData(Activity mActivity, HashMap maps, final OnCommonFinishedListener successCallBackInterface) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                if(!Utils.isNullObject(results)){
                    try {
                        JSONObject obj=new JSONObject(results);
                        // A reply without url yields an empty string.
                        successCallBackInterface.onSuccess(obj.optString("url",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(results);
                    }
                }
            }

            @Override
            public void onError(String results) {
                successCallBackInterface.onError(results);
            }
        }).sendRequest(mActivity, maps, Common.HTTP_LSLAEXPORT_EXPORTSHOPS, true);
    }
}
