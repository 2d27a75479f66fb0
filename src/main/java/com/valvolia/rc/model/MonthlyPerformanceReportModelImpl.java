/*
 * Loads the monthly performance table and requests its export, with the presence of a "shops"
 * intent extra choosing between the shop and group variants throughout. getData sends the year,
 * and shops when present, to one of two monthly endpoints, then flattens the reply: the "text"
 * header array becomes column titles plus the JSON keys behind each column, and each "data" row
 * becomes a map keyed by column position. The listener receives those rows, the titles and the raw
 * reply together. getOutputData sends the same year plus a caller-supplied data string and reports
 * the export "url" field.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMonthlyPerformanceReportFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthlyPerformanceReportModelImpl implements MonthlyPerformanceReportModel{
    @Override
    public void getData(final Activity activity, final OnMonthlyPerformanceReportFinishedListener successCallBackInterface) {
        final Intent intent = activity.getIntent();
        HashMap<String, String> map = new HashMap<>();
        // year is sent as an empty string when the extra is missing or Utils.isNull flags it.
        map.put("year", (!intent.hasExtra("year") || Utils.isNull(intent.getStringExtra("year"))) ? "" : intent.getStringExtra("year"));

        // shops is only included when the extra exists; the same check later picks the endpoint
        // and the per-row code key.
        if (intent.hasExtra("shops"))
            map.put("shops", Utils.isNull(intent.getStringExtra("shops")) ? "" : intent.getStringExtra("shops"));

        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray text_header = jsonObject.optJSONArray("text");
                        JSONArray data_array = jsonObject.optJSONArray("data");

                        ArrayList<String> titles = new ArrayList<>();
                        ArrayList<String> ids = new ArrayList<>();
                        ArrayList<HashMap<String, String>> map_lists = new ArrayList<>();

                        // name and id gather the current group of headers, and num counts headers
                        // from index 2 on.
                        String name = "";
                        String id = "";
                        int num = 0;

                        if (text_header != null) {
                            for (int i = 0; i < text_header.length(); i++) {
                                // The first two headers each become a column of their own.
                                if (i < 2) {
                                    titles.add(text_header.optJSONObject(i).optString("name", ""));
                                    ids.add(text_header.optJSONObject(i).optString("id", ""));
                                } else {
                                    num++;
                                    name += "&" + text_header.optJSONObject(i).optString("name");
                                    // Every header's name joins the group, but its id is added
                                    // only when the name neither contains 月 nor equals 年累计, so
                                    // those headers appear in the title without adding a data key.
                                    if (!text_header.optJSONObject(i).optString("name").contains("月") && !text_header.optJSONObject(i).optString("name").equals("年累计"))
                                        id += "&" + text_header.optJSONObject(i).optString("id");

                                    // Every fourth header closes a group. Example: headers 2 to 5
                                    // named A, B, C, D with ids a, b, c, d give title "A&B&C&D"
                                    // and id "a&b&c&d"; if B contained 月 the id would be "a&c&d".
                                    // Headers after the last full group of four are not added.
                                    if (num % 4 == 0) {
                                        // replaceFirst drops the leading & that each append puts
                                        // before the first entry.
                                        titles.add(name.replaceFirst("&", ""));
                                        ids.add(id.replaceFirst("&", ""));
                                        name = "";
                                        id = "";
                                    }
                                }
                            }
                        }

                        if (data_array != null) {
                            HashMap<String, String> map;
                            for (int i = 0; i < data_array.length(); i++) {
                                map = new HashMap<>();
                                // One entry is made per column id, so row values line up with
                                // titles by position.
                                for (int j = 0; j < ids.size(); j++) {
                                    // Grouped ids are split back into keys and the row's values
                                    // for them rejoined with &; e.g. id "a&c" over a row {a:1,
                                    // c:2} gives "1&2", and a missing key contributes an empty
                                    // string.
                                    if (ids.get(j).contains("&")) {
                                        String[] no = ids.get(j).split("&");
                                        String values = "";
                                        for (int k = 0; k < no.length; k++) {
                                            if (k == 0)
                                                values = data_array.optJSONObject(i).optString(no[k]);
                                            else
                                                values += "&" + data_array.optJSONObject(i).optString(no[k]);
                                        }
                                        // Keys are the column index minus one: the first column is
                                        // stored under "-1", the second under "0", and grouped
                                        // columns from "1" on.
                                        map.put((j - 1) + "", values);
                                    } else {
                                        JSONObject obj = data_array.optJSONObject(i);
                                        // A single id is read with an empty-string fallback when
                                        // the row lacks it.
                                        map.put((j - 1) + "", obj.optString(ids.get(j), ""));
                                    }
                                }
                                // Each row also keeps its shop_code or area_shop_code, matching
                                // the variant that was requested.
                                if (intent.hasExtra("shops"))
                                    map.put("shop_code", data_array.optJSONObject(i).optString("shop_code"));
                                else
                                    map.put("area_shop_code", data_array.optJSONObject(i).optString("area_shop_code"));

                                map_lists.add(map);
                            }
                        }

                        // A JSONException is only printed, and neither it nor an empty reply
                        // produces a listener call.
                        successCallBackInterface.onSuccess(map_lists, titles, result);
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        // The same shops check picks the shop or the group monthly endpoint.
        model.sendRequest(activity, map, intent.hasExtra("shops") ? Common.HTTP_LSLADAILY_MONTHSALESHOP : Common.HTTP_LSLADAILY_MONTHSALEGROUP, true);
    }

    @Override
    public void getOutputData(Activity activity, String data, final OnCommonFinishedListener successCallBackInterface) {
        Intent intent = activity.getIntent();
        HashMap<String, String> map = new HashMap<>();
        map.put("year", (!intent.hasExtra("year") || Utils.isNull(intent.getStringExtra("year"))) ? "" : intent.getStringExtra("year"));
        // data is the caller's string, sent unchanged.
        map.put("data", data);

        // type is "2" when the shops extra is present and "1" otherwise, mirroring the endpoint
        // choice in getData.
        if (intent.hasExtra("shops"))
            map.put("type", "2");
        else
            map.put("type", "1");

        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only the reply's "url" field is reported, as an empty string when
                        // absent.
                        successCallBackInterface.onSuccess(jsonObject.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });

        // Both variants export through this one endpoint; only the type value tells them apart.
        model.sendRequest(activity, map, Common.HTTP_LSLAEXPORT_MONTHSALESHOP, true);

    }
}
