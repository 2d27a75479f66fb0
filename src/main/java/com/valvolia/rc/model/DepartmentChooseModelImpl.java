/*
 * Fetches a department list from an endpoint the caller gives and maps the reply's data array to
 * DepartmentChooseBean objects. It then adjusts that list using the same parameters that were
 * sent. An isArea value of 1 narrows the list to the user's own department; otherwise a
 * comma-separated dep_ids value marks the matching departments as chosen. The adjusted list goes
 * to the listener, and transport or parse failures go to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDepartmentChooseFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.DepartmentChooseBean;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentChooseModelImpl implements DepartmentChooseModel {
    @Override
    public void getData(final Activity activity, final String url, final HashMap hashMap, final OnDepartmentChooseFinishedListener successCallBackInterface) {
        IRequestCallback requestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        ArrayList<DepartmentChooseBean> tableContent = (ArrayList<DepartmentChooseBean>) GsonUtils.GsonToList("" + jsonArray, DepartmentChooseBean.class);

                        // isArea takes priority over dep_ids. The result holds at most one bean,
                        // the first whose dep_id equals the stored user dep_id, and it is empty
                        // when none matches.
                        if (hashMap.get("isArea") != null && hashMap.get("isArea").equals("1")) {
                            String dep_id = RCApplication.getUserData("dep_id");
                            ArrayList<DepartmentChooseBean> chooseList = new ArrayList<>();
                            for (int i = 0; i < tableContent.size(); i++) {
                                if (dep_id.equals(tableContent.get(i).getDep_id())) {
                                    chooseList.add(tableContent.get(i));
                                    break;
                                }
                            }
                            tableContent = chooseList;
                        } else if (!Utils.isNull((String) hashMap.get("dep_ids"))) {
                            // Example: dep_ids "3,7" marks the beans with ids 3 and 7. Ids are
                            // compared as exact strings, so "3, 7" would not match 7. Beans that
                            // are not listed keep their current choose flag.
                            String[] chooseDep = ((String) hashMap.get("dep_ids")).split(",");
                            for (int i = 0; i < tableContent.size(); i++) {
                                for (int j = 0; j < chooseDep.length; j++) {
                                    if (tableContent.get(i).getDep_id().equals(chooseDep[j])) {
                                        tableContent.get(i).setChoose(true);
                                    }
                                }
                            }
                        }
                        successCallBackInterface.onSuccess(tableContent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };
        DataRequestModel dataRequestModel = new DataRequestModel(activity, requestCallback);
        // The whole map, including isArea and dep_ids, is sent as request parameters.
        dataRequestModel.sendRequest(activity, hashMap, url, true);
    }
}
