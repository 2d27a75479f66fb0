/*
 * Loads a ranking report with its level choices, and requests an export link. getData sends the
 * caller's map to the endpoint named by action. It parses "ranking_data" rows into string maps,
 * passes "ranking_title" on as raw JSON, and turns "level_info" into LevelInfoBeans. It marks a
 * level as chosen using either select or the activity's "select_code" intent extra. getOutputData
 * posts to Common.HTTP_LSLAEXPORT_ALLCATEGORYANDSHOP and hands the reply's "url" to the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommodityClassificationReportFinishedListener;
import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.bean.LevelInfoBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommodityClassificationReportModelImpl implements CommodityClassificationReportModel {
    @Override
    public void getData(final Activity activity, HashMap map, final String action, final String select, final OnCommodityClassificationReportFinishedListener successCallBackInterface) {

        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {

                if (!Utils.isNullObject(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response.trim());
                        ArrayList<HashMap<String, String>> list1 = new ArrayList<>();

                        // Unlike the opt reads below, getJSONArray throws when "ranking_data" is
                        // absent or is not an array, so such a reply ends in the catch block.
                        JSONArray array = object.getJSONArray("ranking_data");
                        JSONObject tempObjecct;
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                tempObjecct = array.optJSONObject(i);
                                HashMap<String, String> tempHashMap = new HashMap<>();
                                // optJSONObject returns null for elements that are not objects,
                                // and those are skipped, so list1 can be shorter than the array.
                                if (tempObjecct != null) {
                                    // Every key of the row is copied as a string, so numbers
                                    // become their text: a row {"qty":5} yields the entry qty ->
                                    // "5".
                                    for (Iterator it = tempObjecct.keys(); it.hasNext(); ) {
                                        String key = (String) it.next();
                                        tempHashMap.put(key, tempObjecct.optString(key, ""));
                                    }
                                    list1.add(tempHashMap);
                                }
                            }
                        }

                        // ranking_title is not converted; it reaches the listener as a JSONArray,
                        // or as null when the key is absent.
                        JSONArray titleJsonArray = object.optJSONArray("ranking_title");
                        // The level array is turned back into text with "" + so
                        // GsonUtils.GsonToList can map it onto LevelInfoBean objects.
                        ArrayList<LevelInfoBean> list = (ArrayList<LevelInfoBean>) GsonUtils.GsonToList(""+object.optJSONArray("level_info"),LevelInfoBean.class);
                        if (list.size() > 0) {
                            // A non-empty select marks every level whose name equals it. Levels
                            // sharing that name are all chosen, and none is chosen if no name
                            // matches.
                            if (!Utils.isNull(select)) {
                                for (LevelInfoBean bean : list) {
                                    if (select.equals(bean.getName())) {
                                        bean.setChoose(true);
                                    }
                                }
                            } else {
                                // Without select, the first level is chosen only when the
                                // launching intent carries select_code "ALL". The hasExtra test
                                // keeps equals from running on an absent extra.
                                if (activity.getIntent().hasExtra("select_code") && activity.getIntent().getStringExtra("select_code").equals("ALL")) {
                                    list.get(0).setChoose(true);
                                }
                            }
                        }

                        // this_level, next_level and last_level each default to "1" when missing.
                        // The raw response is passed last so the listener also has the full text.
                        successCallBackInterface.onSuccess(list1, titleJsonArray, list, object.optString("this_level", "1"), object.optString("next_level", "1"), object.optString("last_level", "1"),response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        };

        DataRequestModel model = new DataRequestModel(activity, callback);
        // The endpoint is the caller's action string, not a Common constant, so this one method
        // serves any report that returns this shape.
        model.sendRequest(activity, map, action, true);
    }

    @Override
    public void getOutputData(final Activity activity, HashMap map, final OnCommonFinishedListener successCallBackInterface) {
        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                        // A reply without "url" gives the listener an empty string, not an error.
                        successCallBackInterface.onSuccess(object.optString("url", ""));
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
        };
        DataRequestModel model = new DataRequestModel(activity, callback);
        model.sendRequest(activity, map, Common.HTTP_LSLAEXPORT_ALLCATEGORYANDSHOP, true);
    }
}
