/*
 * Requests a list of records with parameters built by the caller. It splits the parsed "data"
 * array into two lists by each record's res_state and hands both to the listener in one onSuccess
 * call. Parse failures and empty replies go to onError with the raw reply. Transport errors pass
 * through unchanged.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnEndTheReturnVisitInformationFinishedListener;
import com.valvolia.rc.bean.EndTheReturnVisitInformationBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EndTheReturnVisitInformationModelImpl implements EndTheReturnVisitInformationModel {
    @Override
    public void getData(Activity activity, HashMap<String, String> hashMap, OnEndTheReturnVisitInformationFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The cast requires GsonToList to return an ArrayList. A missing "data"
                        // key reaches GsonToList as the text "null".
                        ArrayList<EndTheReturnVisitInformationBean> list = (ArrayList<EndTheReturnVisitInformationBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), EndTheReturnVisitInformationBean.class);
                        ArrayList<EndTheReturnVisitInformationBean> list_availabe = new ArrayList<>();
                        ArrayList<EndTheReturnVisitInformationBean> list_noAvailabe = new ArrayList<>();
                        // If the array is empty or GsonToList returns null, both lists stay empty
                        // and onSuccess still runs with two empty lists.
                        if (list != null && list.size() > 0) {
                            for (EndTheReturnVisitInformationBean bean : list) {
                                // Only the exact string "1" puts a record in the first list. Any
                                // other value, such as "0" or "2", sends it to the second list.
                                // Each list keeps the order of the input.
                                if (bean.getRes_state().equals("1")) {
                                    list_availabe.add(bean);
                                } else {
                                    list_noAvailabe.add(bean);
                                }
                            }
                        }
                        successCallBackInterface.onSuccess(list_availabe,list_noAvailabe);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAVIP_RESULTLIST, false);
    }
}
