/*
 * Sends parameters built by the caller to two endpoints through DataRequestModel and converts each
 * JSON reply before passing it to the listener. getData parses two ranking arrays and merges them
 * into one alternating list, and it also passes on the raw response text. getOutputData extracts
 * only the "url" string. Transport errors from DataRequestModel reach the listener's onError
 * unchanged.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnEmployeePerformanceFinishedListener;
import com.valvolia.rc.bean.EmployeePerformanceBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeePerformanceModelImpl implements EmployeePerformanceModel {
    @Override
    public void getData(Activity activity, HashMap<String, String> hashMap, OnEmployeePerformanceFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNull(response)) {
                    try {
                        JSONObject jb1 = new JSONObject("" + response);
                        ArrayList<EmployeePerformanceBean> list = new ArrayList<>();
                        // A missing "ranking_day" or "ranking_total" key reaches GsonToList as the
                        // text "null". The size() calls below require both returned lists to be
                        // non-null.
                        List<EmployeePerformanceBean> list1 = GsonUtils.GsonToList("" + jb1.optJSONArray("ranking_day"), EmployeePerformanceBean.class);
                        List<EmployeePerformanceBean> list2 = GsonUtils.GsonToList("" + jb1.optJSONArray("ranking_total"), EmployeePerformanceBean.class);
                        // max is the length of the longer list, so the merged list always holds
                        // exactly 2 * max entries: day entries at even indexes and total entries
                        // at odd ones.
                        int max = list1.size() > list2.size() ? list1.size() : list2.size();
                        // interleave daily and total rankings, padding the shorter one with placeholder entries
                        for (int i = 0; i < max; i++) {
                            // Example: 3 day entries and 1 total entry give max 3 and the order
                            // d0, t0, d1, pad, d2, pad. Each pad is a new EmployeePerformanceBean
                            // whose only field set here is user_picture, given the string "NULL".
                            if (list1.size() > i) {
                                list.add(list1.get(i));
                            } else {
                                EmployeePerformanceBean employeePerformanceBean = new EmployeePerformanceBean();
                                employeePerformanceBean.setUser_picture("NULL");
                                list.add(employeePerformanceBean);
                            }
                            if (list2.size() > i) {
                                list.add(list2.get(i));
                            } else {
                                EmployeePerformanceBean employeePerformanceBean = new EmployeePerformanceBean();
                                employeePerformanceBean.setUser_picture("NULL");
                                list.add(employeePerformanceBean);
                            }
                        }

                        // The raw response goes with the merged list so the listener can read keys
                        // this method does not parse.
                        successCallBackInterface.onSuccess(list,response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not a JSON object ends here, and the raw text is passed
                        // as the error.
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
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLADAILY_STAFFRANKING, true);
    }

    @Override
    public void getOutputData(Activity activity, HashMap<String, String> hashMap, OnCommonFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jb1 = new JSONObject(response);
                        // optString with a default gives "" when "url" is missing, so onSuccess
                        // receives an empty string rather than an error.
                        successCallBackInterface.onSuccess(jb1.optString("url",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAEXPORT_EXPORTSTAFFRANKING, true);
    }
}
