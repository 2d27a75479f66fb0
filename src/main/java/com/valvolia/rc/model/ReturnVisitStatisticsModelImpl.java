/*
 * Loads a per-shop statistics table, merges a second per-shop count into it, and asks the server
 * to export the result, keeping state between these calls in one instance. getData flattens each
 * object in the reply's "data" array into a string map. It stores that list, the "text" array and
 * the raw reply, and clears any earlier count reply. getReturnNumData does nothing until getData
 * has filled the rows. It then adds "v_sale_peoples" to the stored rows, re-delivers them and
 * remembers its own reply. getOutputData sends the caller's data, plus the remembered count reply
 * if there is one, and returns the reply's "url" field.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnReturnVisitStatisticsFinishedListener;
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

public class ReturnVisitStatisticsModelImpl implements ReturnVisitStatisticsModel {

    /**
     * These fields are shared across the three requests: each callback writes them, and later
     * requests on the same instance read them.
     */
    private JSONArray textArray = null;
    /**
     * Holds the rows from the last getData reply, one map per JSON object; getReturnNumData
     * changes these same maps in place.
     */
    private ArrayList<HashMap<String, String>> dataList = null;
    /**
     * Raw text of the last getData reply, which getReturnNumData re-sends to the listener.
     */
    private String resultData = "";
    /**
     * Raw text of the last count reply; it stays blank until getReturnNumData succeeds and is
     * cleared again by each getData.
     */
    private String resultData2 = "";

    /**
     * 获取数据
     *
     * @param activity
     * @param params
     */
    @Override
    public void getData(Activity activity, HashMap params, final OnReturnVisitStatisticsFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.trim());
                        dataList = new ArrayList<>();
                        // getJSONArray throws when "data" is missing or is not an array. The catch
                        // below only prints the trace, so the listener hears nothing in that case,
                        // nor when the reply is blank.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject2 = jsonArray.optJSONObject(i);
                                HashMap<String, String> map = new HashMap<String, String>();
                                // Entries that are not JSON objects are skipped, so dataList can
                                // be shorter than the reply array.
                                if (jsonObject2 != null) {
                                    Iterator<String> iterator = jsonObject2.keys();
                                    while (iterator.hasNext()) {
                                        String key = iterator.next();
                                        map.put(key, jsonObject2.optString(key, ""));
                                    }
                                    dataList.add(map);
                                }
                            }
                        }
                        textArray = jsonObject.optJSONArray("text");
                        resultData = result;
                        // Clearing the stored count reply keeps getOutputData from sending a data2
                        // that belongs to an older table.
                        resultData2="";
                        successCallBackInterface.onSuccess(dataList, textArray, result);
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
        dataRequestModel.sendRequest(activity, params, Common.HTTP_LSLAVIP5_THREEINFO, true);
    }

    /**
     * 导出数据
     *
     * @param activity
     * @param data
     * @param successCallBackInterface
     */
    @Override
    public void getOutputData(Activity activity, String data, final OnCommonFinishedListener successCallBackInterface) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Blank inputs are sent as empty strings rather than left out; "day" comes from the
        // activity's launching intent.
        hashMap.put("data", Utils.isNull(data) ? "" : data);
        hashMap.put("day",Utils.isNull(activity.getIntent().getStringExtra("day"))?"":activity.getIntent().getStringExtra("day"));
        // data2 is added only when a count reply has been stored since the last getData, so an
        // export run before getReturnNumData leaves it out.
        if(!Utils.isNull(resultData2)){
            hashMap.put("data2", Utils.isNull(resultData2) ? "" : resultData2);
        }
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A reply without "url" still counts as success, and an empty string is
                        // passed on.
                        successCallBackInterface.onSuccess(jsonObject.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAEXPORT_THREEINFO, true);
    }

    /**
     * 拿取回访人数
     *
     * @param activity
     * @param params
     * @param successCallBackInterface
     */
    @Override
    public void getReturnNumData(Activity activity, HashMap params, final OnReturnVisitStatisticsFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject2 = new JSONObject(result);
                        JSONArray jsonArray = jsonObject2.optJSONArray("data");
                        // Nothing is delivered, neither success nor error, when this reply has no
                        // rows or when getData has not yet filled dataList.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            if (dataList != null && dataList.size() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                                    for (int j = 0; j < dataList.size(); j++) {
                                        // Each count entry is checked against every stored row by
                                        // shop_code. For example,
                                        // {"shop_code":"S1","v_sale_peoples":"3"} sets
                                        // v_sale_peoples to "3" on each row whose shop_code is
                                        // "S1"; rows with no match stay unchanged.
                                        if (jsonObject.optString("shop_code").equals(dataList.get(j).get("shop_code"))) {
                                            dataList.get(j).put("v_sale_peoples", jsonObject.optString("v_sale_peoples"));
                                        }
                                    }
                                }
                                resultData2 = result;
                                // The listener gets the merged rows together with the getData
                                // reply text, not this reply; this reply is kept in resultData2
                                // for the export.
                                successCallBackInterface.onSuccess(dataList, textArray, resultData);
                            }
                        }
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        dataRequestModel.sendRequest(activity, params, Common.HTTP_LSLAVIP5_FOURINFO, true);
    }
}
