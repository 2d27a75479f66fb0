/*
 * Loads monthly sales rows with the column definitions a table needs, and requests an export of
 * given data. getData reads day and shops from the activity's intent and sends them to
 * HTTP_LSLADAILY_NEARMONTH. It turns each object in the reply's data array into a map of string
 * values and pairs those rows with a fixed list of eight columns whose id values name the row
 * keys. getExportData sends its argument to HTTP_LSLAEXPORT_NEARMONTH and passes back the reply's
 * url field.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTheMonthlySalesFinishedListener;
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

public class TheMonthlySalesModelImpl implements TheMonthlySalesModel {
    @Override
    public void getData(final Activity activity, final OnTheMonthlySalesFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        String data = null;
        // hasExtra is not checked, so a missing day or shops extra is handled like a blank one and
        // sent as an empty string; both keys are always present.
        if (Utils.isNull(activity.getIntent().getStringExtra("day"))) {
            data = "";
        } else {
            data = activity.getIntent().getStringExtra("day");
        }
        String shops = "";
        if (!Utils.isNull(activity.getIntent().getStringExtra("shops"))) {
            shops = activity.getIntent().getStringExtra("shops");
        }
        map.put("day", data);
        map.put("shops", shops);
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Rows are kept as plain string maps rather than beans, so any key the
                        // server sends is carried through.
                        ArrayList<HashMap<String, String>> list = new ArrayList<>();
                        // getJSONArray, unlike optJSONArray, throws JSONException when data is
                        // absent or not an array, which sends the reply to onError.
                        JSONArray array = jsonObject.getJSONArray("data");
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                // An entry that is not an object gives null from optJSONObject and
                                // is skipped, so the row list can be shorter than the array.
                                JSONObject object = array.optJSONObject(i);
                                HashMap<String, String> map_data = new HashMap<>();
                                if (object != null) {
                                    Iterator<String> iter = object.keys();
                                    while (iter.hasNext()) {
                                        String key = iter.next();
                                        // Values are read with optString, so numbers and booleans
                                        // are stored as text; a row with a_rate 0.9 maps a_rate to
                                        // the string "0.9".
                                        String value = object.optString(key, "");
                                        map_data.put(key, value);
                                    }
                                    list.add(map_data);
                                }
                            }
                        }
                        // Column order here is display order. Each entry's id matches a key in the
                        // row maps, starting with name, and its name is the heading text. The "\n"
                        // in the two discount-rate headings splits each over two lines.
                        JSONArray listArray = new JSONArray();
                        JSONObject object_name = new JSONObject();
                        // JSONObject.put declares JSONException, which is why these fixed columns
                        // are built inside the try block.
                        object_name.put("id", "name");
                        object_name.put("name", "月份");
                        listArray.put(object_name);
                        JSONObject object_plan = new JSONObject();
                        object_plan.put("id", "plan_amt_this");
                        object_plan.put("name", "销售目标");
                        listArray.put(object_plan);
                        JSONObject object_sale = new JSONObject();
                        object_sale.put("id", "sale_amt_this");
                        object_sale.put("name", "销售额");
                        listArray.put(object_sale);
                        JSONObject object_a_rate = new JSONObject();
                        object_a_rate.put("id", "a_rate");
                        object_a_rate.put("name", "达成率");
                        listArray.put(object_a_rate);
                        JSONObject object_d_rate = new JSONObject();
                        object_d_rate.put("id", "d_rate");
                        object_d_rate.put("name", "本月\n折扣率");
                        listArray.put(object_d_rate);
                        JSONObject object_sale_amt_last_this = new JSONObject();
                        object_sale_amt_last_this.put("id", "sale_amt_last_this");
                        object_sale_amt_last_this.put("name", "同期销售额");
                        listArray.put(object_sale_amt_last_this);
                        JSONObject object_rate = new JSONObject();
                        object_rate.put("id", "rate");
                        object_rate.put("name", "增长率");
                        listArray.put(object_rate);
                        JSONObject object_d_rate_last = new JSONObject();
                        object_d_rate_last.put("id", "d_rate_last");
                        object_d_rate_last.put("name", "同期\n折扣率");
                        listArray.put(object_d_rate_last);
                        // The raw result is passed along with the parsed rows and columns, so the
                        // listener can read fields this method does not.
                        successCallBackInterface.onSuccess(list, listArray, result);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String str) {
                successCallBackInterface.onError(str);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLADAILY_NEARMONTH, true);
    }

    @Override
    public void getExportData(Activity activity, String data, final OnCommonFinishedListener commonFinishedListener) {
        HashMap<String, String> map = new HashMap<>();
        // A null or blank argument is sent as an empty data parameter rather than left out.
        map.put("data", Utils.isNull(data) ? "" : data);
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        // optString without a default gives an empty string when url is missing,
                        // so onSuccess can be called with no link.
                        commonFinishedListener.onSuccess(jsonObject.optString("url"));
                    } catch (JSONException e) {
                        commonFinishedListener.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    commonFinishedListener.onError(result);
                }
            }

            @Override
            public void onError(String str) {
                commonFinishedListener.onError(str);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAEXPORT_NEARMONTH, true);
    }
}
