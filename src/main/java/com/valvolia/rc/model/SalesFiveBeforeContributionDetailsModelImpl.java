/*
 * Loads detail rows from HTTP_LSLAFORMM_SALETOPFIVEDETAIL, using filters taken from the calling
 * Activity's intent extras. getData builds the parameter map and sends it through
 * DataRequestModel. It then converts the response's "data" array into
 * SalesFiveBeforeContributionDetailsBean objects for the listener's onSuccess, and keeps no state
 * between calls.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesFiveBeforeContributionDetailsFinishedListener;
import com.valvolia.rc.bean.SalesFiveBeforeContributionDetailsBean;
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

public class SalesFiveBeforeContributionDetailsModelImpl implements SalesFiveBeforeContributionDetailsModel {
    @Override
    public void getData(Activity activity, final OnSalesFiveBeforeContributionDetailsFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        // Each filter falls back to a default when its extra is empty. sday, eday and shop_code
        // send "", year, season and category send "ALL", and top sends "100". For example, an
        // intent with only shop_code set sends year=ALL, season=ALL, category=ALL and top=100.
        map.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday")) ? "" : activity.getIntent().getStringExtra("sday"));
        map.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday")) ? "" : activity.getIntent().getStringExtra("eday"));
        map.put("shop_code", !Utils.isNull(activity.getIntent().getStringExtra("shop_code")) ? activity.getIntent().getStringExtra("shop_code") : "");
        map.put("year", Utils.isNull(activity.getIntent().getStringExtra("year")) ? "ALL" :activity.getIntent().getStringExtra("year"));
        map.put("season", Utils.isNull(activity.getIntent().getStringExtra("season")) ? "ALL" : activity.getIntent().getStringExtra("season"));
        map.put("category", !Utils.isNull(activity.getIntent().getStringExtra("category")) ? activity.getIntent().getStringExtra("category") : "ALL");
        map.put("top", Utils.isNull(activity.getIntent().getStringExtra("top")) ? "100" : activity.getIntent().getStringExtra("top"));
        DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                // A JSONException is only printed, and onError below has an empty body, so this
                // class makes no listener call in either case.
                if (!Utils.isNullObject(response)) {
                    try {
                        ArrayList<SalesFiveBeforeContributionDetailsBean> list;
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.optJSONArray("data");
                        // The array reaches GsonToList as JSON text through string concatenation,
                        // and the result is cast to ArrayList.
                        list = (ArrayList<SalesFiveBeforeContributionDetailsBean>)GsonUtils.GsonToList("" + array,SalesFiveBeforeContributionDetailsBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String e) {

            }
        });
        requestModel.sendRequest(activity, map, Common.HTTP_LSLAFORMM_SALETOPFIVEDETAIL, true);
    }
}
