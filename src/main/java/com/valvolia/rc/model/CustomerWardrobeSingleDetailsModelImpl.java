/*
 * Loads and edits a member's item recommendations. loadData fetches two arrays, data1 and data2,
 * parses them into left and right bean lists and delivers both together through onListSuccess. The
 * delete method shows a toast and returns when its recommendation id is blank, and the memo method
 * does the same when its memo is blank. Both send the member number from the intent along with the
 * recommendation id. The caller's position is never sent to the server; it is passed back
 * unchanged with the result. Request errors go to onError in every method.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerWardrobeSingleDetailsFinishedListener;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsLeftBean;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsRightBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerWardrobeSingleDetailsModelImpl implements CustomerWardrobeSingleDetailsModel {
    @Override
    public void loadData(Activity context, final OnCustomerWardrobeSingleDetailsFinishedListener listener) {
        HashMap map = new HashMap();
        // When their extras are blank, the season falls back to ALL and the item class falls back
        // to an empty string.
        map.put("vip_no",Utils.isNull(context.getIntent().getStringExtra("vip_no"))?"":context.getIntent().getStringExtra("vip_no"));
        map.put("vip_sea_code",Utils.isNull(context.getIntent().getStringExtra("vip_sea_code"))?"ALL":context.getIntent().getStringExtra("vip_sea_code"));
        map.put("itemcalss_code",Utils.isNull(context.getIntent().getStringExtra("itemcalss_code"))?"":context.getIntent().getStringExtra("itemcalss_code"));
        DataRequestModel dataRequestModel = new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                if(Utils.isNullObject(obj)){
                    listener.onError(obj);
                }else {
                    try {
                        JSONObject jsonObject = new JSONObject(obj);
                        // A missing array becomes the text null through concatenation before
                        // GsonToList receives it.
                        String data1 = jsonObject.optJSONArray("data1") + "";
                        String data2 = jsonObject.optJSONArray("data2") + "";

                        ArrayList<CustomerWardrobeSingleDetailsLeftBean> data1List = (ArrayList<CustomerWardrobeSingleDetailsLeftBean>) GsonUtils.GsonToList(data1, CustomerWardrobeSingleDetailsLeftBean.class);
                        ArrayList<CustomerWardrobeSingleDetailsRightBean> data2List = (ArrayList<CustomerWardrobeSingleDetailsRightBean>) GsonUtils.GsonToList(data2, CustomerWardrobeSingleDetailsRightBean.class);
                        listener.onListSuccess(data1List,data2List);
                    } catch (JSONException e) {
                        listener.onError(obj);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String obj) {
                listener.onError(obj);
            }
        });
        dataRequestModel.sendRequest(context, map, Common.HTTP_LSLAWARDROBE_MYITEMSPIC, true);
    }

    @Override
    public void loadDeleteData(Activity context, String item_recommend_id,final int position, final OnCustomerWardrobeSingleDetailsFinishedListener listener) {
        // A blank item_recommend_id shows a toast and returns before any request or callback.
        if (Utils.isNull(item_recommend_id)) {
            ToastUtils.showTextToast(context, "获取接口失败");
            return;
        }
        HashMap map = new HashMap();
        map.put("vip_no",Utils.isNull(context.getIntent().getStringExtra("vip_no"))?"":context.getIntent().getStringExtra("vip_no"));
        map.put("item_recommend_id", item_recommend_id);
        DataRequestModel dataRequestModel = new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                if (!Utils.isNullObject(obj)) {
                    try {
                        JSONObject jsonObject = new JSONObject(obj);
                        // On a parsed response, onDeleteSuccess gets true, the server's text field
                        // or an empty string, and the caller's position.
                        listener.onDeleteSuccess(true,jsonObject.optString("text",""),position);
                    } catch (JSONException e) {
                        listener.onError(obj);
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onError(String obj) {
                listener.onError(obj);
            }
        });
        dataRequestModel.sendRequest(context, map, Common.HTTP_LSLAWARDROBE_DELETEITEMRECOMMEND, true);

    }

    @Override
    public void loadModifyMemoData(Activity context, String item_recommend_id, final String memo, final int position, final OnCustomerWardrobeSingleDetailsFinishedListener listener) {
        // Only the memo is checked; item_recommend_id is sent as given.
        if (Utils.isNull(memo)) {
            ToastUtils.showTextToast(context, "推荐理由不能为空");
            return;
        }
        HashMap map = new HashMap();
        map.put("vip_no",Utils.isNull(context.getIntent().getStringExtra("vip_no"))?"":context.getIntent().getStringExtra("vip_no"));
        map.put("item_recommend_id", item_recommend_id);
        map.put("memo",memo);
        DataRequestModel dataRequestModel = new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                // The response body is not read: any success reports the memo that was sent,
                // rather than a value returned by the server, together with the position.
                listener.onModifyMemoSuccess(true,memo,position);
            }
            @Override
            public void onError(String obj) {
                listener.onError(obj);
            }
        });
        dataRequestModel.sendRequest(context, map, Common.HTTP_LSLAWARDROBE_EDITITEMREASON, true);
    }



}
