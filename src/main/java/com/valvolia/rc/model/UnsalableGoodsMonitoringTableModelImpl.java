/*
 * Fetches the choice lists for a table's filters in a single request: the caller's map goes to
 * HTTP_LSLAFORMM_HEAD, and the reply yields a class list, a season list and a year list. Each list
 * gets an "ALL" entry at the front that starts selected, while every entry from the server starts
 * unselected. The three lists go to the listener in one onSuccess call. Unlike the other models in
 * these files, it passes false as the last sendRequest argument.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnUnsalableGoodsMonitoringTableFinishedListener;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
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

public class UnsalableGoodsMonitoringTableModelImpl implements UnsalableGoodsMonitoringTableModel {

    @Override
    public void getData(Activity activity, HashMap map, OnUnsalableGoodsMonitoringTableFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String value) {
                if (!Utils.isNullObject(value)) {
                    try {
                        // The reply is trimmed before parsing, so whitespace around the JSON does
                        // not raise a JSONException.
                        JSONObject jsonObject = new JSONObject(value.trim());
                        JSONArray classArray = jsonObject.optJSONArray("c_data");
                        // GsonUtils builds the class entries from the text of the c_data array,
                        // and the list is then extended in place.
                        ArrayList classBeanList = (ArrayList) GsonUtils.GsonToList("" + classArray, ClassBean.class);
                        ClassBean classBean = new ClassBean();
                        classBean.setIs_choose(false);
                        classBean.setIc_id("ALL");
                        classBean.setIc_name("ALL");
                        // is_choose is first set false and then true; the later call wins, so the
                        // ALL class starts selected.
                        classBean.setIs_choose(true);
                        // Inserting at index 0 puts ALL first, e.g. classes [A, B] become [ALL, A,
                        // B].
                        classBeanList.add(0, classBean);
                        JSONArray seaArray = jsonObject.optJSONArray("sea_data");
                        ArrayList<ChooseSeaBean> seaList = new ArrayList<>();
                        ChooseSeaBean seaBean = new ChooseSeaBean();
                        seaBean.setIs_choose(true);
                        seaBean.setContent("ALL");
                        seaList.add(seaBean);
                        // When sea_data is absent, only the ALL entry remains, so the season list
                        // always has at least one item.
                        if (seaArray != null) {
                            for (int i = 0; i < seaArray.length(); i++) {
                                ChooseSeaBean tempSeaBean = new ChooseSeaBean();
                                tempSeaBean.setIs_choose(false);
                                // Each season takes the sea_name of its object, or "" when that
                                // field is missing.
                                tempSeaBean.setContent(seaArray.optJSONObject(i).optString("sea_name", ""));
                                seaList.add(tempSeaBean);
                            }
                        }
                        ArrayList<ChooseSeaBean> yearList = new ArrayList<>();
                        JSONArray yearArray = jsonObject.optJSONArray("year_data");
                        ChooseSeaBean yearBean = new ChooseSeaBean();
                        yearBean.setIs_choose(true);
                        yearBean.setContent("ALL");
                        yearList.add(yearBean);
                        if (yearArray != null) {
                            for (int i = 0; i < yearArray.length(); i++) {
                                ChooseSeaBean tempYearBean = new ChooseSeaBean();
                                tempYearBean.setIs_choose(false);
                                // Years are read as plain array values rather than objects;
                                // getString turns a number into text, e.g. 24 becomes "24".
                                tempYearBean.setContent(yearArray.getString(i));
                                yearList.add(tempYearBean);
                            }
                        }
                        // The lists are passed as years, seasons, classes, which is the reverse of
                        // the order they were parsed in.
                        successCallBackInterface.onSuccess(yearList, seaList, classBeanList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(value);
                    }
                } else {
                    successCallBackInterface.onError(value);
                }
            }

            @Override
            public void onError(String value) {
                successCallBackInterface.onError(value);
            }
        });
        // This call passes false as the fourth sendRequest argument, while the other models pass
        // true; what that flag controls is decided inside DataRequestModel.
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAFORMM_HEAD, false);
    }

}
