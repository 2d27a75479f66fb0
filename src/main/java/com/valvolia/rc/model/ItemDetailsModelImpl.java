/*
 * Fetches item details asynchronously. The caller's params go to the item-info endpoint through
 * DataRequestModel, and the callback parses the JSON reply before calling the listener. A good
 * parse yields a bean from the "data" object plus a list of picture strings from "data_pic". A
 * null result, a JSON parse failure and a request error all end in onError with the raw result.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnItemDetailsFinishedListener;
import com.valvolia.rc.bean.ItemDetailsBean;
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

public class ItemDetailsModelImpl implements ItemDetailsModel {
    @Override
    public void getData(final Activity activity, HashMap params, final OnItemDetailsFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // The "" + concatenation turns the JSONObject into its JSON text for Gson;
                        // if "data" is absent the text passed on is the string "null".
                        ItemDetailsBean bean = GsonUtils.GsonToBean("" + obj.optJSONObject("data"), ItemDetailsBean.class);
                        ArrayList<String> lists=new ArrayList<>();
                        JSONArray jsonArray=obj.optJSONArray("data_pic");
                        if(jsonArray!=null&&jsonArray.length()>0){
                            for(int i=0;i<jsonArray.length();i++){
                                // Entries are added in "data_pic" order, one per element;
                                // optString gives "" when an element lacks "ico_picture".
                                lists.add(jsonArray.optJSONObject(i).optString("ico_picture"));
                            }

                        }

                        successCallBackInterface.onSuccess(bean,lists);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The listener receives the raw response text, not the exception message.
                        successCallBackInterface.onError(result);
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLAFORMM_ITEMINFO, true);
    }
}
