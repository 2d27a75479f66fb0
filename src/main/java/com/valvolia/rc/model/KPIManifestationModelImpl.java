/*
 * Requests KPI data from a caller-chosen endpoint and flattens the grouped "data" array into one
 * display list. The listener also receives plan_amt and sale_amt, both formatted by
 * Utils.fmtMicrometer. Empty results, JSON errors and request errors go to onError with the raw
 * result.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnKPIManifestationFinishedListener;
import com.valvolia.rc.bean.KPIManifestationBaseBean;
import com.valvolia.rc.bean.KPIManifestationBean;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class KPIManifestationModelImpl implements KPIManifestationModel {


    @Override
    public void getData(final Activity activity, HashMap paramsMap, final String urlFrom, final OnKPIManifestationFinishedListener successCallBackInterface) {

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        ArrayList<KPIManifestationBean> lists = new ArrayList<>();
                       List<KPIManifestationBaseBean> list= GsonUtils.GsonToList("" + obj.optJSONArray("data"),KPIManifestationBaseBean.class);
                        // If GsonToList yields null, the listener still gets an empty list along
                        // with the two amounts.
                        if(list!=null){
                            // flatten: a numbered header row (type 1) followed by its detail rows (type 2)
                            for (int i=0;i<list.size();i++){
                                KPIManifestationBean bean=new KPIManifestationBean();
                                // Headers are numbered from 1 in list order, e.g. the third group
                                // named "Sales" gets type_name "(3)Sales".
                                bean.setType_name("("+(i+1)+")"+list.get(i).getN());
                                bean.setType(1);
                                lists.add(bean);
                               // A group with null data still gets its header row, just no detail
                               // rows.
                               if(list.get(i).getData() !=null){
                                   for (KPIManifestationBaseBean.DataBean dataBean: list.get(i).getData()){
                                       KPIManifestationBean beans=new KPIManifestationBean();
                                       // upload_type keeps the detail's own type as text, separate
                                       // from the row type set on the next line.
                                       beans.setUpload_type(""+dataBean.getType());
                                       beans.setType(2);
                                       beans.setN(dataBean.getN());
                                       beans.setAvg(dataBean.getAvg());
                                       beans.setC_rate(dataBean.getC_rate());
                                       beans.setC_text(dataBean.getC_text());
                                       beans.setLower(dataBean.getLower());
                                       beans.setRate(dataBean.getRate());
                                       beans.setHigh(dataBean.getHigh());
                                       beans.setLower(dataBean.getLower());
                                       lists.add(beans);
                                   }
                               }
                            }

                        }

                        // Both amounts are read from the top level of the reply, beside the data
                        // array, with "" as the fallback when absent.
                        successCallBackInterface.onSuccess(lists,Utils.fmtMicrometer(obj.optString("plan_amt","")),Utils.fmtMicrometer(obj.optString("sale_amt","")));

                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, paramsMap, urlFrom, true);
    }

}
