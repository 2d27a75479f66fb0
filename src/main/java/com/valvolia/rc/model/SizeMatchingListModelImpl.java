/*
 * Builds size-list filters from the calling activity's intent extras, posts them, and returns the
 * parsed rows together with the raw response. The export method sends caller data with the
 * intent's "cname" and returns the response's "url" field. Both methods send a response rejected
 * by Utils.isNullObject, or one that fails to parse, to onError with the raw text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnSizeMatchingListFinishedListener;
import com.valvolia.rc.bean.SizeMatchingListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SizeMatchingListModelImpl implements SizeMatchingListModel {

    @Override
    public void getData(Activity activity, String items, OnSizeMatchingListFinishedListener successCallBackInterface) {
        // The two date ranges (sday/eday, then csday/ceday below) default to an empty string when
        // the extra is absent. The filter keys further down default to "ALL" instead.
        HashMap<String, String> data = new HashMap<>();
        data.put("sday",activity.getIntent().hasExtra("sday") ? activity.getIntent().getStringExtra("sday"):"");
        data.put("eday",activity.getIntent().hasExtra("eday") ? activity.getIntent().getStringExtra("eday"):"");

        data.put("csday",activity.getIntent().hasExtra("csday") ? activity.getIntent().getStringExtra("csday"):"");
        data.put("ceday",activity.getIntent().hasExtra("ceday") ? activity.getIntent().getStringExtra("ceday"):"");

        data.put("shops",activity.getIntent().hasExtra("shops") ? activity.getIntent().getStringExtra("shops"):"");
        // Unlike the other keys, shop_code is added only when the extra exists. Inside this block
        // the ternary always takes its first branch.
        if (activity.getIntent().hasExtra("shop_code")){
            data.put("shop_code",activity.getIntent().hasExtra("shop_code") ? activity.getIntent().getStringExtra("shop_code"):"");
        }

        // Year, season and category fall back to "ALL" when the intent lacks them, so these keys
        // are always sent.
        data.put("year",activity.getIntent().hasExtra("year") ? activity.getIntent().getStringExtra("year"):"ALL");
        data.put("season",activity.getIntent().hasExtra("season") ? activity.getIntent().getStringExtra("season"):"ALL");

        data.put("category",activity.getIntent().hasExtra("category") ? activity.getIntent().getStringExtra("category"):"ALL");

        // Whatever Utils.isNull rejects, for example a null items string, is sent as "ALL".
        if (!Utils.isNull(items)){
            data.put("items",items);
        }else {
            data.put("items","ALL");
        }


        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The "data" array is stringified for GsonUtils. The raw result is also
                        // passed on so the caller can read other response fields.
                        ArrayList<SizeMatchingListBean> list = (ArrayList<SizeMatchingListBean>) GsonUtils.GsonToList(""+jsonObject.optJSONArray("data"),SizeMatchingListBean.class);
                        successCallBackInterface.onSuccess(list,result);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }

                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity,data,Common.HTTP_LSLAFORMM_SIZELIST,true);
    }

    @Override
    public void getExportData(Activity activity, String data, OnCommonFinishedListener commonFinishedListener) {
        HashMap<String,String> params = new HashMap<>();
        // Null or empty data as judged by Utils.isNull is sent as an empty string. The same
        // applies to "cname" on the next line.
        params.put("data", Utils.isNull(data) ? "" : data);
        params.put("cname", Utils.isNull(activity.getIntent().getStringExtra("cname")) ? "" : activity.getIntent().getStringExtra("cname"));
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // org.json's optString returns an empty string when "url" is missing, so
                        // the listener may receive "".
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
            public void onError(String result) {
                commonFinishedListener.onError(result);
            }
        }).sendRequest(activity,params,Common.HTTP_LSLAEXPORT_SIZELIST,true);
    }
}
