/*
 * Fetches KPI report rows and an export link through DataRequestModel, and hands the results to
 * listeners. getData posts the caller's map to Common.HTTP_LSLADAILY_KPISELECT, turns every object
 * in the reply's "data" array into a string-to-string map, and passes the list, the optional
 * "text" array and the raw reply to the listener. getOutputData posts to
 * Common.HTTP_LSLAEXPORT_EXPORTKPI and passes back only the reply's "url" string. Both methods
 * return at once, and every result arrives later through the callbacks.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnKpiComprehensiveAnalysisReportFinishedListener;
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

public class KpiComprehensiveAnalysisReportModelImpl implements KpiComprehensiveAnalysisReportModel {
    private String TAG = KpiComprehensiveAnalysisReportModelImpl.class.getSimpleName();

    @Override
    public void getData(final Activity context, HashMap map, final OnKpiComprehensiveAnalysisReportFinishedListener successCallBackInterface) {


        DataRequestModel requestModel = new DataRequestModel(context, new IRequestCallback() {

            @Override
            public void onSuccess(String s) {

                if (!Utils.isNullObject(s)) {

                    try {


                        JSONObject jsonObject = new JSONObject(s.trim());

                        ArrayList<HashMap<String, String>> mArrayList = new ArrayList<HashMap<String, String>>();

                        // getJSONArray throws when "data" is missing or is not an array, so such a
                        // reply lands in the catch block and ends in onError with the raw text.
                        JSONArray jsonArray1 = jsonObject.getJSONArray("data");


                        if (jsonArray1 != null) {
                            for (int i = 0; i < jsonArray1.length(); i++) {
                                // optJSONObject yields null for entries that are not objects.
                                // Those entries add no row, so the list can be shorter than the
                                // array.
                                JSONObject jsonObject1 = jsonArray1.optJSONObject(i);
                                HashMap<String, String> map = new HashMap<String, String>();


                                if (jsonObject1 != null) {
                                    Iterator iter = jsonObject1.keys();
                                    while (iter.hasNext()) {

                                        String item_key = iter.next().toString();

                                        // Every value is read as text, so a number such as 12.5
                                        // arrives as "12.5". Any value that Utils.isNull flags
                                        // becomes "", so rows never hold null.
                                        String item_value = jsonObject1.has(item_key) ? jsonObject1.optString(item_key, "") : "";

                                        if (Utils.isNull(item_value)) {
                                            item_value = "";
                                        }
                                        map.put(item_key, item_value);
                                    }
                                    mArrayList.add(map);
                                }

                            }
                        }
                            // "text" is optional: when it is absent or not an array, null is
                            // passed to the listener beside the rows.
                            JSONArray jsonArray2 = jsonObject.optJSONArray("text");
                            // The raw reply goes along as well, so the listener can read fields
                            // that the row maps do not carry.
                            successCallBackInterface.onSuccess(mArrayList, jsonArray2, s + "");


                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(s);
                    }

                } else {
                    successCallBackInterface.onError(s);
                }

            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });

        requestModel.sendRequest(context, map, Common.HTTP_LSLADAILY_KPISELECT, true);

    }

    @Override
    public void getOutputData(final Activity context, HashMap map, final OnCommonFinishedListener successCallBackInterface) {
        DataRequestModel requestModel = new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {
                // Only a non-empty reply is reported: when Utils.isNullObject flags the reply,
                // neither listener method is called.
                if (!Utils.isNullObject(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // A reply without "url" yields "" through onSuccess rather than an error.
                        successCallBackInterface.onSuccess(jsonObject.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(s);
                    }
                }
            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });
        requestModel.sendRequest(context, map, Common.HTTP_LSLAEXPORT_EXPORTKPI, true);

    }
}
