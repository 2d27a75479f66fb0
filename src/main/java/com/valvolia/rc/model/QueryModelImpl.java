/*
 * Posts the caller's parameters to the share search endpoint. It maps the response's "type_data"
 * and "dep_data" arrays to bean lists and hands both to the listener. Failures go to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnQueryFinishedListener;
import com.valvolia.rc.bean.DepartmentChooseBean;
import com.valvolia.rc.bean.ShareClassBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryModelImpl implements QueryModel {
    @Override
    public void getData(Activity activity, HashMap params, final OnQueryFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if(!Utils.isNullObject(result)){
                    try {
                        // Whitespace around the body is trimmed before parsing, so padding around
                        // the JSON does not cause a JSONException.
                        JSONObject root = new JSONObject(result.trim());
                        // Each array is turned back into JSON text for Gson. A missing key yields
                        // the text "null".
                        ArrayList<ShareClassBean> type_data = (ArrayList<ShareClassBean>)GsonUtils.GsonToList(root.optJSONArray("type_data")+"",ShareClassBean.class);
                        ArrayList<DepartmentChooseBean> dep_data = (ArrayList<DepartmentChooseBean>)GsonUtils.GsonToList(root.optJSONArray("dep_data")+"",DepartmentChooseBean.class);
                        // The first type is marked chosen, so the list opens with a default
                        // selection. A null or empty list is passed on unchanged.
                        if(type_data!=null&&type_data.size()>0){
                            type_data.get(0).setIs_choose(true);
                        }
                        successCallBackInterface.onSuccess(type_data,dep_data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String err) {
                successCallBackInterface.onError(err);
            }
        });
        model.sendRequest(activity,params, Common.HTTP_LSLASHARE_SEARCH,true);
    }
}
