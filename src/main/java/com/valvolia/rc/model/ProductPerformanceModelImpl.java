/*
 * Requests product-performance filter options and report data through DataRequestModel and passes
 * the parsed results to an OnProductPerformanceFinishedListener. getData posts to one fixed
 * endpoint and builds three filter lists (years, seasons and classes), each led by a preselected
 * "ALL" entry. loadBaseData posts to one of two endpoints, chosen by is_main_index, and parses up
 * to three lists of ProductPerformanceBean. Results reach the caller only through the listener.
 * Request errors pass the error string straight to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnProductPerformanceFinishedListener;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.bean.ProductPerformanceBean;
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

public class ProductPerformanceModelImpl implements ProductPerformanceModel {

    @Override
    public void getData(Activity activity, HashMap params, final OnProductPerformanceFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // A result that fails Utils.isNullObject is passed unchanged to onError. Otherwise
                // the trimmed text is parsed as a JSON object.
                if(!Utils.isNullObject(result)){
                    try {
                        JSONObject root = new JSONObject(result.trim());

                        // The "c_data" array is turned back into JSON text by string concatenation
                        // so Gson can map it. A missing key yields the text "null".
                        ArrayList<ClassBean> classBeans = (ArrayList<ClassBean>) GsonUtils.GsonToList(root.optJSONArray("c_data") + "", ClassBean.class);
                        // A synthetic "ALL" class is inserted at index 0. The later
                        // setIs_choose(true) wins, so it ends up as the chosen default and the
                        // server classes follow it.
                        ClassBean classBean = new ClassBean();
                        classBean.setIs_choose(false);
                        classBean.setIc_id("ALL");
                        classBean.setIc_name("ALL");
                        classBean.setIs_choose(true);
                        classBeans.add(0,classBean);

                        JSONArray s_data = root.optJSONArray("sea_data");
                        ArrayList<ChooseSeaBean> choose_data = new ArrayList<>();

                        // The season list also starts with a chosen "ALL" entry. Each "sea_data"
                        // element adds an unchosen entry after it, so index 0 is the default
                        // selection.
                        ChooseSeaBean chooses = new ChooseSeaBean();
                        chooses.setIs_choose(true);
                        chooses.setContent("ALL");
                        choose_data.add(chooses);

                        if(s_data!=null){
                            for(int i = 0;i<s_data.length();i++){
                                ChooseSeaBean choose = new ChooseSeaBean();
                                choose.setIs_choose(false);
                                // Each element is read as an object's "sea_name". If that field is
                                // absent, the label is an empty string.
                                choose.setContent(s_data.optJSONObject(i).optString("sea_name",""));
                                choose_data.add(choose);
                            }
                        }

                        ArrayList<ChooseSeaBean> year_data = new ArrayList<>();
                        // Years are built the same way as seasons: a chosen "ALL" first, then one
                        // unchosen entry per "year_data" element, read as a string.
                        JSONArray year = root.optJSONArray("year_data");
                        ChooseSeaBean chooses_year = new ChooseSeaBean();
                        chooses_year.setIs_choose(true);
                        chooses_year.setContent("ALL");
                        year_data.add(chooses_year);

                        if(year!=null){
                            for(int i = 0;i<year.length();i++){
                                ChooseSeaBean choose = new ChooseSeaBean();
                                choose.setIs_choose(false);
                                choose.setContent(year.getString(i));
                                year_data.add(choose);
                            }
                        }
                        // The lists are delivered in the order years, seasons, classes. For
                        // example, two years and three seasons arrive as lists of 3 and 4 entries.
                        successCallBackInterface.onSuccess(year_data,choose_data,classBeans);
                    } catch (JSONException e) {
                        // A parse failure in this method is only logged. Neither onSuccess nor
                        // onError is called for it.
                        e.printStackTrace();
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String err) {
                successCallBackInterface.onError(err);
            }
        });
        model.sendRequest(activity,params, Common.HTTP_LSLAFORMM_HEAD,false);
    }

    @Override
    public void loadBaseData(Activity activity, HashMap params, boolean is_main_index, final OnProductPerformanceFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // This check uses Utils.isNull, whereas the other callbacks here use
                // Utils.isNullObject.
                if(!Utils.isNull(result)){
                    try {
                        JSONObject root = new JSONObject(result);
                        // "s1" falls back to "0" when the response lacks it.
                        String s1 = root.optString("s1", "0");

                        ArrayList<ProductPerformanceBean> data_Data = (ArrayList<ProductPerformanceBean>) GsonUtils.GsonToList(root.optJSONArray("data_a")+"", ProductPerformanceBean.class);
                        ArrayList<ProductPerformanceBean> data_Data_add = (ArrayList<ProductPerformanceBean>) GsonUtils.GsonToList(root.optJSONArray("data_b")+"", ProductPerformanceBean.class);

                        ArrayList<ProductPerformanceBean> data_Data_sort = null;
                        // "data_c" is parsed only when the key is present. Otherwise null is
                        // passed as the fourth argument, so the listener must accept a null sort
                        // list.
                        if(root.has("data_c")) {
                            data_Data_sort = (ArrayList<ProductPerformanceBean>) GsonUtils.GsonToList(root.optJSONArray("data_c") + "", ProductPerformanceBean.class);
                        }
                        successCallBackInterface.onBaseSuccess(s1,data_Data,data_Data_add,data_Data_sort);
                    } catch (JSONException e) {
                        // A body that is not a JSON object reports the raw result through onError
                        // before the trace is logged.
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String err) {
                successCallBackInterface.onError(err);
            }
        });
        // The main-index endpoint is used when is_main_index is true, and the sub-index endpoint
        // otherwise.
        model.sendRequest(activity,params, is_main_index?Common.HTTP_LSLAGOODS_MINDEX:Common.HTTP_LSLAGOODS_SINDEX,true);
    }
}
