/*
 * Sends four stock-listing requests through DataRequestModel. Each builds its parameters from the
 * activity intent or from caller data, parses the response with org.json, and forwards the result
 * to a listener. getData returns the parsed rows and the raw text. getOutputData and
 * getLengthImgData return a "url" field, and getDeleteALLData returns a "text" message. The delete
 * path reports a fixed message on failure, while the others pass the raw result to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStockListingFinishedListener;
import com.valvolia.rc.bean.StockListingBean;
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

public class StockListingModelImpl implements StockListingModel {
    @Override
    public void getData(Activity activity, OnStockListingFinishedListener successCallBackInterface) {
        HashMap<String,String> map = new HashMap<>();
        // shop_code is always sent, as an empty string when the extra is null or empty per
        // Utils.isNull.
        map.put("shop_code",Utils.isNull(activity.getIntent().getStringExtra("shop_code")) ? "" : activity.getIntent().getStringExtra("shop_code"));
        // A "vip_no" extra is sent as "vips" with type "1", and a "vips" extra is sent with type
        // "2". If both exist, the second block runs last and overwrites both keys, so type "2"
        // wins. If neither exists, no vips or type key is sent.
        if (activity.getIntent().hasExtra("vip_no")){
            map.put("vips",activity.getIntent().getStringExtra("vip_no"));
            map.put("type","1");
        }
        if (activity.getIntent().hasExtra("vips")){
            map.put("vips",activity.getIntent().getStringExtra("vips"));
            map.put("type","2");
        }
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // A response rejected by either Utils.isNullObject or Utils.isNullArray goes to
                // onError with the raw text.
                if (!Utils.isNullObject(result) && !Utils.isNullArray(result)){
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        ArrayList<StockListingBean> list = (ArrayList<StockListingBean>) GsonUtils.GsonToList(""+jsonObject.optJSONArray("data"),StockListingBean.class);
                        successCallBackInterface.onSuccess(list,result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity,map,Common.HTTP_LSLAWARDROBE_ORDERLIST,true);
    }

    @Override
    public void getOutputData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)){
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // If "url" is absent, an empty string reaches onSuccess rather than an
                        // error.
                        successCallBackInterface.onSuccess(jsonObject.optString("url",""));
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
        }).sendRequest(activity,map,Common.HTTP_LSLAEXPORT_EXPORTSTOCKUP,true);
    }

    @Override
    public void getDeleteALLData(Activity activity, OnStockListingFinishedListener successCallBackInterface) {
        // Without a usable "vip_no" extra, a toast is shown and the method returns. No request is
        // sent and the listener is not called.
        if (Utils.isNull(activity.getIntent().getStringExtra("vip_no"))){
            ToastUtils.showTextToast(activity,"获取服务器失败");
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("vip_no",Utils.isNull(activity.getIntent().getStringExtra("vip_no")) ? "" : activity.getIntent().getStringExtra("vip_no"));
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The server's "text" field, or "" when it is absent, is handed to
                        // onDeleteAllSuccess.
                        successCallBackInterface.onDeleteAllSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Both failure paths report the same fixed message and drop the server's
                    // result.
                    successCallBackInterface.onError("删除失败");
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError("删除失败");
            }
        }).sendRequest(activity,map,Common.HTTP_LSLAWARDROBE_DELETEALLITEMRECOMMEND,true);
    }

    @Override
    public void getLengthImgData(Activity activity, String type, String data, OnStockListingFinishedListener successCallBackInterface) {
        HashMap<String,String> map = new HashMap<>();
        // Null or empty data per Utils.isNull is sent as an empty string.
        map.put("data",Utils.isNull(data) ? "" : data);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        successCallBackInterface.onLengthImgSuccess(type,jsonObject.optString("url",""));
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
        }).sendRequest(activity,map,Common.HTTP_LSLAWARDROBE_LONGPIC,true);
    }
}
