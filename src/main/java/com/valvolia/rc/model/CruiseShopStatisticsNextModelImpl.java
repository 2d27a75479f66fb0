/*
 * Loads store-visit statistics and turns the JSON rows into table data for display. getData and
 * getDetailsData each convert the "data" array into a list of maps keyed by column index "0", "1"
 * and so on, plus one extra key outside the numbered columns. They pass that list to the listener
 * with the column titles, the raw array text and the "t" flag. getOutputData asks for an export
 * and returns only its "url" field. In each method, a request failure, an empty reply or malformed
 * JSON goes to onError with the reply text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnCruiseShopStatisticsNextFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CruiseShopStatisticsNextModelImpl implements CruiseShopStatisticsNextModel {
    @Override
    public void getData(final Activity activity, HashMap parmas, final OnCruiseShopStatisticsNextFinishedListener successCallBackInterface) {
        DataRequestModel mRequestModel=new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject;
                if (!Utils.isNullObject(result)) {
                    try {
                        jsonObject = new JSONObject(result);
                        String[] headers ;
                        // The "t" flag picks the layout. "1" gives nine columns of rows keyed by
                        // user_name; any other value, or a missing flag, gives nine columns of
                        // rows keyed by shop_name.
                        if (jsonObject.optString("t","").equals("1")){
                            headers = new String[]{"排名","姓名","销售达成率%","店铺数","巡店数","覆盖率%","次数","平均分","平均时长"};
                        }else {
                            headers = new String[]{"排名","店铺名称","工号","姓名","职位","模板名称","巡店者","考核次数","考核分数"};
                        }

                        // getJSONArray throws when "data" is missing or is not an array, so that
                        // case sends the whole reply to onError rather than producing an empty
                        // table.
                        JSONArray jsonArray=jsonObject.getJSONArray("data");
                        ArrayList<HashMap<String, String>> mList = new ArrayList<>();
                        // An empty array still succeeds, with an empty list and the headers for
                        // the chosen layout.
                        if (jsonArray.length()>0){
                            JSONObject obj ;
                            HashMap<String, String>map ;
                            if (jsonObject.optString("t","").equals("1")){
                                for (int i = 0; i <jsonArray.length() ; i++) {
                                    obj=jsonArray.optJSONObject(i);
                                    map = new HashMap<>();
                                    // Column "0" is the row's position in the reply plus one, so
                                    // the first row gets "1" and the ranking follows the server's
                                    // order.
                                    map.put("0",(i+1)+"");
                                    // Column "1" gets a trailing ">" added. The "shops" key is
                                    // stored beside the nine numbered columns, so it travels with
                                    // the row without being one of them.
                                    map.put("1",obj.optString("user_name","")+">");
                                    map.put("2",obj.optString("sale_rate",""));
                                    map.put("3",obj.optString("shop_count",""));
                                    map.put("4",obj.optString("exam_count",""));
                                    map.put("5",obj.optString("exam_rate",""));
                                    map.put("6",obj.optString("num",""));
                                    map.put("7",obj.optString("avg_score",""));
                                    // The unit suffix is added to the average time even when
                                    // avg_time is missing, so that cell then shows the suffix
                                    // alone.
                                    map.put("8",obj.optString("avg_time","")+"分");
                                    map.put("shops",obj.optString("shops",""));
                                    mList.add(map);
                                }
                            }else {
                                for (int i = 0; i <jsonArray.length() ; i++) {
                                    obj=jsonArray.optJSONObject(i);
                                    map = new HashMap<>();
                                    map.put("0",(i+1)+"");
                                    map.put("1",obj.optString("shop_name","")+">");
                                    map.put("2",obj.optString("er_erp_num",""));
                                    map.put("3",obj.optString("er_staff_name",""));
                                    map.put("4",obj.optString("ete_position",""));
                                    map.put("5",obj.optString("ete_name",""));
                                    map.put("6",obj.optString("user_name",""));
                                    map.put("7",obj.optString("num",""));
                                    map.put("8",obj.optString("avg_score",""));
                                    // In this layout the extra key is "shop", holding
                                    // er_shop_code, instead of "shops".
                                    map.put("shop",obj.optString("er_shop_code",""));
                                    mList.add(map);
                                }
                            }

                        }
                        // The raw "data" array is passed as text as well, and "t" is passed along
                        // so the listener can tell which layout the maps follow.
                        successCallBackInterface.onSuccess(mList,headers,jsonArray+"",jsonObject.optString("t",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else {
                    successCallBackInterface.onError(result);
                }
            }
            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        mRequestModel.sendRequest(activity,parmas,Common.HTTP_LSLAEXAM_ANALYSE,true);
    }

    @Override
    public void getOutputData(final Activity activity, HashMap parmas, final OnCommonFinishedListener successCallBackInterface) {
        DataRequestModel mRequestModel=new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject;
                if (!Utils.isNullObject(result)) {
                    try {
                        jsonObject = new JSONObject(result);
                        // Only the "url" field is returned, so a reply without it succeeds with an
                        // empty string.
                        String id = jsonObject.optString("url","");
                        successCallBackInterface.onSuccess(id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else {
                    successCallBackInterface.onError(result);
                }
            }
            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        mRequestModel.sendRequest(activity,parmas,Common.HTTP_LSLAEXPORT_EXPORTEXAM,true);
    }

    @Override
    public void getDetailsData(final Activity activity, HashMap parmas, final OnCruiseShopStatisticsNextFinishedListener successCallBackInterface) {
        DataRequestModel mRequestModel=new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject;
                if (!Utils.isNullObject(result)) {
                    try {
                        jsonObject = new JSONObject(result);
                        // Details always use a fixed five-column layout, whatever "t" says.
                        String[] headers = new String[]{"巡店日期", "工号", "姓名", "满分", "得分"};

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        ArrayList<HashMap<String, String>> mList = new ArrayList<>();
                        if (jsonArray.length()>0){
                            JSONObject obj ;
                            HashMap<String, String>map ;
                            for (int i = 0; i <jsonArray.length() ; i++) {
                                obj=jsonArray.optJSONObject(i);
                                map = new HashMap<>();
                                map.put("0",obj.optString("er_exam_date",""));
                                // Here column "1", the staff number, carries the ">" suffix, and
                                // "er_id" is the extra per-row key kept beside the numbered
                                // columns.
                                map.put("1",obj.optString("er_erp_num","")+">");
                                map.put("2",obj.optString("er_staff_name",""));
                                map.put("3",obj.optString("ete_total_score",""));
                                map.put("4",obj.optString("er_total_score",""));
                                map.put("er_id",obj.optString("er_id",""));
                                mList.add(map);
                            }
                        }
                        // "t" is passed on unchanged, or as "" if the reply has none, even though
                        // it does not change this layout.
                        successCallBackInterface.onSuccess(mList,headers,jsonArray+"",jsonObject.optString("t",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else {
                    successCallBackInterface.onError(result);
                }
            }
            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        mRequestModel.sendRequest(activity,parmas,Common.HTTP_LSLAEXAM_ANALYSEDETAIL,true);
    }
}
