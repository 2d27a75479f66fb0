/*
 * Loads a page of store delivery performance rows, or an export link for the same query, for the
 * screen that hosts the given Activity. Both methods read the query from that Activity's intent
 * extras (date, is_all, shops) and the caller's page and sort arguments, then add is_app_senddata
 * from RCApplication's user data. The is_all extra picks between the all-shops and shop-list
 * endpoints, and the same extra decides whether shops is sent. getData reshapes each row into
 * display-ready strings before calling the listener; getOutputData extracts only a url.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreDeliveryPerformanceFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.StoreDeliveryPerformanceBaseBean;
import com.valvolia.rc.bean.StoreDeliveryPerformanceBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreDeliveryPerformanceModelImpl implements StoreDeliveryPerformanceModel {
    @Override
    public void getData(final Activity activity, int currentPage,String sort,String sort_type, final OnStoreDeliveryPerformanceFinishedListener successCallBackInterface) {
        // page is sent as text, so currentPage 3 becomes "3". is_export "0" marks this as the list
        // request, against "1" in getOutputData.
        HashMap<String, String> map = new HashMap<>();
        map.put("is_app_senddata", RCApplication.getUserData("is_app_senddata"));
        map.put("day",activity.getIntent().getStringExtra("date"));
        map.put("page",""+currentPage);
        map.put("sort",sort);
        map.put("sort_type",sort_type);
        map.put("is_export","0");
        // A shop filter is sent only when the screen is not in all-shops mode; with is_all true
        // the request carries no shops entry.
        if (!activity.getIntent().getBooleanExtra("is_all",false)){
            map.put("shops", activity.getIntent().getStringExtra("shops"));
        }


        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {

                    // The whole reply is parsed into one base bean holding the data rows, the
                    // per-column label text and count_total. A null bean skips the loop and is
                    // reported as an error below.
                    StoreDeliveryPerformanceBaseBean baseBean=GsonUtils.GsonToBean(result, StoreDeliveryPerformanceBaseBean.class);
                    ArrayList<StoreDeliveryPerformanceBean> data=new ArrayList<StoreDeliveryPerformanceBean>();
                    if (baseBean!=null){
                        for (int i=0;i<baseBean.getData().size();i++){
                            // Each row is copied into a new bean whose fields are display strings.
                            // open_date gets an opening-date label in front, area gets ㎡ and level
                            // gets 级, so an area of 120 shows as "120㎡".
                            StoreDeliveryPerformanceBean tab=new StoreDeliveryPerformanceBean();
                            tab.setShop_name(baseBean.getData().get(i).getShop_name());
                            tab.setShop_code(baseBean.getData().get(i).getShop_code());
                            tab.setBranch_id(baseBean.getData().get(i).getBranch_id());
                            tab.setOpen_date("开业时间："+baseBean.getData().get(i).getOpen_date());
                            tab.setShop_area(baseBean.getData().get(i).getShop_area()+"㎡");
                            tab.setShop_level(baseBean.getData().get(i).getShop_level()+"级");
                            tab.setRanking(baseBean.getData().get(i).getRanking());
                            // Amount columns are turned into text by concatenation and then passed
                            // through Utils.fmtMicrometer; the other columns are copied as they
                            // arrive.
                            tab.setSd1(Utils.fmtMicrometer(""+baseBean.getData().get(i).getSd1()));
                            tab.setSd2(Utils.fmtMicrometer(""+baseBean.getData().get(i).getSd2()));
                            tab.setSd3(baseBean.getData().get(i).getD3());
                            tab.setSw1(Utils.fmtMicrometer(""+baseBean.getData().get(i).getSw1()));
                            tab.setSw2(Utils.fmtMicrometer(""+baseBean.getData().get(i).getSw2()));
                            tab.setSw3(baseBean.getData().get(i).getSw3());
                            // Columns sw4, sw5 and sm5 to sm8 are prefixed with the label the
                            // server sends in text and a colon. For example, label "A" and sw5
                            // value 12 give "A: 12".
                            tab.setSw4(baseBean.getText().getSw4()+": "+Utils.fmtMicrometer(""+baseBean.getData().get(i).getSw4()));
                            tab.setSw5(baseBean.getText().getSw5()+": "+baseBean.getData().get(i).getSw5());
                            tab.setSm1(Utils.fmtMicrometer(""+baseBean.getData().get(i).getSm1()));
                            tab.setSm2(Utils.fmtMicrometer(""+baseBean.getData().get(i).getSm2()));
                            tab.setSm3(baseBean.getData().get(i).getSm3());
                            tab.setSm4(baseBean.getData().get(i).getSm4());
                            tab.setSm5(baseBean.getText().getSm5()+": "+baseBean.getData().get(i).getSm5());
                            tab.setSm6(baseBean.getText().getSm6()+": "+baseBean.getData().get(i).getSm6());
                            tab.setSm7(baseBean.getText().getSm7()+": "+baseBean.getData().get(i).getSm7());
                            tab.setSm8(baseBean.getText().getSm8()+": "+baseBean.getData().get(i).getSm8());
                            tab.setSm1_ranking(baseBean.getData().get(i).getSm1_ranking());
                            tab.setSm7_ranking(baseBean.getData().get(i).getSm7_ranking());
                            tab.setLower_rank(baseBean.getData().get(i).getLower_rank());
                            tab.setLower_rank_txt(baseBean.getData().get(i).getLower_rank_txt());
                            data.add(tab);
                        }
                    }

                    if (baseBean!=null){
                        // count_total travels as text alongside this page's rows.
                        successCallBackInterface.onSuccess(data,""+baseBean.getCount_total());
                    } else {
                        successCallBackInterface.onError(result);
                    }
                } else {
                    // An empty reply is reported as an error here, not dropped.
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        // The endpoint is chosen again from is_all at send time, which matches the earlier choice
        // of whether to add shops.
        dataRequestModel.sendRequest(activity, map,activity.getIntent().getBooleanExtra("is_all",false)? Common.HTTP_LSLADAILY_SENDALLSHOPS:Common.HTTP_LSLADAILY_SENDSHOPLIST, true);
    }

    @Override
    public void getOutputData(final Activity activity, int currentPage,String sort,String sort_type, final OnCommonFinishedListener successCallBackInterface) {
        // Builds the same parameters as getData except that is_export is "1". A HashMap keeps no
        // insertion order, so the different put order has no effect.
        HashMap<String,String> map=new HashMap<>();
        map.put("day",activity.getIntent().getStringExtra("date"));
        map.put("page",""+currentPage);
        map.put("sort",sort);
        map.put("sort_type",sort_type);
        map.put("is_export","1");
        if (!activity.getIntent().getBooleanExtra("is_all",false)){
            map.put("shops", activity.getIntent().getStringExtra("shops"));
        }
        map.put("is_app_senddata", RCApplication.getUserData("is_app_senddata"));

        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {

                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject json = new JSONObject(result);
                        // The export link is read from url; a reply without it still reaches
                        // onSuccess, with an empty string.
                        successCallBackInterface.onSuccess(json.optString("url", ""));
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
        // Exports post to the same endpoint as the list request; only is_export tells the two
        // apart.
        dataRequestModel.sendRequest(activity, map,activity.getIntent().getBooleanExtra("is_all",false)?Common.HTTP_LSLADAILY_SENDALLSHOPS: Common.HTTP_LSLADAILY_SENDSHOPLIST, true);

    }


}
