/*
 * Fetches a KPI option list with the caller's map and marks saved selections before handing the
 * list over. Saved ids come from RCApplication user data under a key built from the map's "type"
 * value, so each type keeps its own set. Empty results, JSON errors and request errors go to
 * onError with the raw result.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnKpiComprehensiveAnalysisFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.KpiComprehensiveAnalysisBean;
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

public class KpiComprehensiveAnalysisModelImpl implements KpiComprehensiveAnalysisModel {

    @Override
    public void getData(final Activity activity, final HashMap map, final OnKpiComprehensiveAnalysisFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        List data = GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), KpiComprehensiveAnalysisBean.class);
                        // restore the previously chosen ids saved as a comma-separated list
                        String data1 = RCApplication.getUserData("KpiComprehensiveAnalysisActivity"+map.get("type"));
                        if(!Utils.isNull(data1)){
                           String  datas[]=data1.split(",");
                           for (int i=0;i<datas.length;i++){
                               // Empty entries, as from a leading or doubled comma, are skipped.
                               if(!Utils.isNull(datas[i])){
                                   for (int j=0;j<data.size();j++){
                                       // Ids are compared as strings, so getId's value is turned
                                       // into text first. Every bean with a matching id is marked,
                                       // and saved ids with no matching bean are ignored. choose
                                       // is only ever set here, never cleared.
                                       if(datas[i].equals(""+((KpiComprehensiveAnalysisBean)data.get(j)).getId())){
                                           ((KpiComprehensiveAnalysisBean)data.get(j)).setChoose(true);
                                       }
                                   }
                               }
                           }
                        }
                        ArrayList<KpiComprehensiveAnalysisBean> lists = (ArrayList<KpiComprehensiveAnalysisBean>) data;
                        successCallBackInterface.onSuccess(lists);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLADAILY_KPITEXT, true);
    }
}
