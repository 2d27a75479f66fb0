/*
 * Sends two server requests through DataRequestModel and reshapes their JSON replies for the
 * listener. getData pairs two parallel arrays into one interleaved list of AWeekHasDetailsBean and
 * passes along two count strings. getYearData builds three choice lists (years, sea names and
 * classes), each led by a preselected "ALL" entry. Both methods hand the caller's map to
 * sendRequest unchanged as request parameters and forward transport errors to the listener's
 * onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAWeekHasDetailsFinishedListener;
import com.valvolia.rc.bean.AWeekHasDetailsBean;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AWeekHasDetailsModelImpl implements AWeekHasDetailsModel {
    /**
     * Sends the caller's parameters to the analysis endpoint; a reply that is not a JSON object
     * becomes an onError call carrying the raw text.
     */
    @Override
    public void getData(Activity activity, HashMap hashMap,  final OnAWeekHasDetailsFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {
                if(!Utils.isNull(s)){
                    try {
                        JSONObject jsonObject = new JSONObject(s+"");
                        ArrayList<AWeekHasDetailsBean> list = new ArrayList<>();
                        List<AWeekHasDetailsBean> list1 = GsonUtils.GsonToList(jsonObject.optJSONArray("data1")+"",AWeekHasDetailsBean.class);
                        List<AWeekHasDetailsBean> list2 = GsonUtils.GsonToList(jsonObject.optJSONArray("data2")+"",AWeekHasDetailsBean.class);
                        // The loop runs to the longer list's length so that both columns line up,
                        // padding the shorter side with empty beans.
                        int size = list1.size()>list2.size()?list1.size():list2.size();
                        // Elements go in pairs, list1 first. With list1 = [a0,a1,a2] and list2 =
                        // [b0], the result is [a0,b0,a1,empty,a2,empty], six entries, so even
                        // indexes always come from data1 and odd indexes from data2.
                        for(int i=0;i<size;i++){
                            if(list1.size()>i){
                                list.add(list1.get(i));
                            }else{
                                list.add(new AWeekHasDetailsBean());
                            }
                            if(list2.size()>i){
                                list.add(list2.get(i));
                            }else{
                                list.add(new AWeekHasDetailsBean());
                            }
                        }
                        // A missing guide_count or case_count reaches the listener as an empty
                        // string.
                        successCallBackInterface.onSuccess(list,jsonObject.optString("guide_count",""),jsonObject.optString("case_count",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(s);
                    }
                }else{
                    successCallBackInterface.onError(s);
                }
            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });
        dataRequestModel.sendRequest(activity,hashMap,Common.HTTP_LSLAWEEKPLAN_ANALYSE,true);
    }

    /**
     * Fetches the choice lists. Unlike getData, the reply is trimmed before parsing, and the ALL
     * entries are added here rather than read from the reply.
     */
    @Override
    public void getYearData(Activity activity, HashMap hashMap, final OnAWeekHasDetailsFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {
                if(!Utils.isNullObject(s)){
                    try {
                        JSONObject jsonObject = new JSONObject(s.trim());
                        ArrayList<ClassBean> classBean= (ArrayList<ClassBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("c_data"), ClassBean.class);
                        // is_choose is set false and then true, so the added ALL class ends up
                        // selected; it is inserted at index 0, ahead of the server's classes.
                        ClassBean classBean1 = new ClassBean();
                        classBean1.setIs_choose(false);
                        classBean1.setIc_id("ALL");
                        classBean1.setIc_name("ALL");
                        classBean1.setIs_choose(true);
                        classBean.add(0,classBean1);
                        JSONArray arr = jsonObject.optJSONArray("sea_data");
                        ArrayList<ChooseSeaBean>  list = new ArrayList<>();
                        ChooseSeaBean bean = new ChooseSeaBean();
                        bean.setIs_choose(true);
                        bean.setContent("ALL");
                        list.add(bean);
                        // A missing sea_data array leaves only the ALL entry. Otherwise each
                        // element adds its sea_name, or an empty string when that field is absent;
                        // the year list below follows the same shape.
                        if(arr!=null){
                            for(int i=0;i<arr.length();i++){
                                ChooseSeaBean bean1 = new ChooseSeaBean();
                                bean1.setIs_choose(false);
                                bean1.setContent(arr.optJSONObject(i).optString("sea_name",""));
                                list.add(bean1);
                            }
                        }
                        ArrayList<ChooseSeaBean>  yearList = new ArrayList<>();
                        JSONArray arr_year = jsonObject.optJSONArray("year_data");
                        ChooseSeaBean bean1 = new ChooseSeaBean();
                        bean1.setIs_choose(true);
                        bean1.setContent("ALL");
                        yearList.add(bean1);
                        if(arr_year!=null){
                            for(int i=0;i<arr_year.length();i++){
                                bean1 = new ChooseSeaBean();
                                bean1.setIs_choose(false);
                                // getString can throw JSONException for an element, and that
                                // exception lands in the catch below.
                                bean1.setContent(arr_year.getString(i));
                                yearList.add(bean1);
                            }
                        }
                        successCallBackInterface.onYearSuccess(yearList,list,classBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    successCallBackInterface.onError(s);
                }

            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });
        // The last argument is false here, while getData passes true; DataRequestModel interprets
        // that flag.
        dataRequestModel.sendRequest(activity,hashMap,Common.HTTP_LSLAFORMM_HEAD,false);

    }
}
