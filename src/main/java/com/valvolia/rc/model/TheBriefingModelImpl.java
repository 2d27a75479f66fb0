/*
 * Requests sales-day figures with the caller's map and unpacks one reply into five values. These
 * are the total sale amount as text, two rates as floats, a TheBriefingBean list and a
 * TheBriefingTextBean. onToActivity separately opens SalesLeadActivity and passes the date range
 * and shop value under the extra keys sday, eday and shops.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnTheBriefingFinishedListener;
import com.valvolia.rc.activity.home.SalesLeadActivity;
import com.valvolia.rc.bean.TheBriefingBean;
import com.valvolia.rc.bean.TheBriefingTextBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TheBriefingModelImpl implements TheBriefingModel {

    //日结
    @Override
    public void getData(Activity activity, HashMap<String, String> map, final OnTheBriefingFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        ArrayList<TheBriefingBean> list_data = (ArrayList<TheBriefingBean>) GsonUtils.GsonToList("" + obj.optJSONArray("data"), TheBriefingBean.class);
                        // A missing total_sale_rate or total_sale_disc falls back to "0", which
                        // gives 0.0f, and a present value such as "85.5" becomes 85.5f.
                        float  finish_rate = Float.valueOf("" + obj.optString("total_sale_rate","0"));
                        float  discount_rate = Float.valueOf("" + obj.optString("total_sale_disc","0"));
                        // A missing "text" object gives null from optJSONObject, so GsonUtils
                        // receives the text "null".
                        TheBriefingTextBean text_data = GsonUtils.GsonToBean("" + obj.optJSONObject("text"), TheBriefingTextBean.class);
                        // total_sale_amt is passed through as text with no number parsing, and
                        // defaults to "0" when absent.
                        successCallBackInterface.onSuccess(obj.optString("total_sale_amt", "0"),finish_rate,discount_rate,list_data, text_data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLADAILY_SALEDAYS, true);
    }


    @Override
    public void onToActivity(Activity activity, String start_date, String end_date, String shop_no) {
        Intent intent = new Intent(activity, SalesLeadActivity.class);
        // These extra keys must match what the receiving activity reads from its intent.
        intent.putExtra("sday", start_date);
        intent.putExtra("eday", end_date);
        intent.putExtra("shops", shop_no);
        activity.startActivity(intent);
    }

}
