/*
 * Calls four allot endpoints and reports to an OnTheCargoPlanFinishedListener: a sorted list load,
 * a quantity edit, a delete with no parameters, and a sorted export that returns a URL. The list
 * load and the export each send their own "sort" argument. An export therefore follows the
 * displayed order only when the caller passes the same string to both. A quantity edit returns no
 * new data. Instead it reports positions in the list the caller passed in, together with the
 * quantity that was sent.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheCargoPlanFinishedListener;
import com.valvolia.rc.bean.TheCargoPlanBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TheCargoPlanModelImpl implements TheCargoPlanModel {

    @Override
    public void getData(Activity activity, String order_switch_string, final OnTheCargoPlanFinishedListener successCallBackInterface){
        HashMap<String, String> hashMap = new HashMap<>();
        // The sort string is sent exactly as given, with no default applied.
        hashMap.put("sort", order_switch_string);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        ArrayList<TheCargoPlanBean> pagerList = (ArrayList<TheCargoPlanBean>) GsonUtils.GsonToList("" + obj.optJSONArray("data"), TheCargoPlanBean.class);
                        successCallBackInterface.onSuccess(pagerList);

                    } catch (JSONException e) {
                        // On a parse failure the raw reply goes to onError before the trace is
                        // logged.
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String msg) {
                // Transport errors pass the DataRequestModel message straight through.
                successCallBackInterface.onError(msg);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLAALLOT_LIST, true);
    }

    @Override
    public void getModifyNumData(Activity activity, ArrayList<TheCargoPlanBean> list, String sa_id, int sonIndex, String sas_id, String qtys, OnTheCargoPlanFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        // Ids and quantities that Utils.isNull judges missing are sent as empty strings.
        map.put("sas_id", Utils.isNull(sas_id) ? "" : sas_id);
        map.put("qtys", Utils.isNull(qtys) ? "" : qtys);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // Only the presence of a "text" key counts as success and its value is
                        // never read. A reply without that key goes to onError with the raw text.
                        if(obj.has("text")){
                            // The outer index comes from a search for the first bean whose sa_id
                            // equals the one sent. For example, if list holds sa_ids A, B and C
                            // and sa_id is B, onModifyNumSuccess receives 1, sonIndex and qtys. If
                            // no bean matches, no listener method is called.
                            for (int i = 0; i < list.size(); i++) {
                                if(list.get(i).getSa_id().equals(sa_id)){
                                    // sonIndex and qtys are returned exactly as they were passed
                                    // in. The break stops at the first match, so among duplicate
                                    // sa_ids only the earliest is reported.
                                    successCallBackInterface.onModifyNumSuccess(i,sonIndex,qtys);
                                    break;
                                }
                            }

                        }else{
                            successCallBackInterface.onError(result);
                        }
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAALLOT_EDITQTYS, true);
    }

    @Override
    public void getDeleteData(Activity activity, OnTheCargoPlanFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Any successful transport result counts as a completed delete, and the reply body
                // is not inspected.
                successCallBackInterface.onDeleteAllSuccess();
            }
            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        }).sendRequest(activity, new HashMap<String, String>(), Common.HTTP_LSLAALLOT_DELETE, true);
    }

    @Override
    public void getExportData(Activity activity, String order_switch_string, OnTheCargoPlanFinishedListener successCallBackInterface) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("sort", order_switch_string);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // A reply without "url" gives onExportSuccess an empty string.
                        successCallBackInterface.onExportSuccess(obj.optString("url", ""));

                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLAEXPORT_SHOPALLOT, true);
    }
}
