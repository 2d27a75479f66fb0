/*
 * Loads item rows from one of two endpoints, chosen by the stored item_report_type, and expects
 * the reply to be a top-level JSON array. Each entry is copied field by field into a DrugBean, and
 * the resulting list goes to the listener. A reply that Utils.isNullArray rejects counts as an
 * empty result rather than an error, while text that fails to parse goes to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDrugFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.DrugBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrugModelImpl implements DrugModel {
    @Override
    public void getData(final Activity activity, HashMap hashMap, final OnDrugFinishedListener successCallBackInterface) {
        IRequestCallback requestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullArray(result)) {
                    try {
                        // Here the whole reply is the array, not a data field as in the other
                        // models. Text that is not a JSON array goes to onError.
                        JSONArray jsonArray = new JSONArray(result);
                        ArrayList<DrugBean> tableContent = new ArrayList<>();
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject tmpJson = (JSONObject) jsonArray.opt(i);
                                DrugBean bean = new DrugBean();
                                // Every field is read as text, and a missing field becomes an
                                // empty string. For example, a row {"id":"9"} gives id 9 with an
                                // empty name, counts, min and max.
                                bean.setData_item_nosale(tmpJson.optString("data_item_nosale"));
                                bean.setId(tmpJson.optString("id", ""));
                                bean.setName(tmpJson.optString("name", ""));
                                bean.setSkc_qtys(tmpJson.optString("skc_qtys", ""));
                                bean.setStock_qtys(tmpJson.optString("stock_qtys", ""));
                                bean.setMin(tmpJson.optString("min", ""));
                                bean.setMax(tmpJson.optString("max", ""));
                                tableContent.add(bean);
                            }
                        }
                        successCallBackInterface.onSuccess(tableContent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    // A reply rejected by Utils.isNullArray reports success with an empty list
                    // instead of an error.
                    successCallBackInterface.onSuccess(new ArrayList<DrugBean>());
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };
        DataRequestModel dataRequestModel = new DataRequestModel(activity, requestCallback);
        // item_report_type 1 selects Common.HTTP_LSLAFORMM_SALEBOTTOMITEMS; any other value
        // selects Common.HTTP_LSLAFORMIM_ISALEBOTTOMITEMS.
        dataRequestModel.sendRequest(activity, hashMap, RCApplication.getUserData("item_report_type").equals("1") ? Common.HTTP_LSLAFORMM_SALEBOTTOMITEMS : Common.HTTP_LSLAFORMIM_ISALEBOTTOMITEMS, true);
    }
}
