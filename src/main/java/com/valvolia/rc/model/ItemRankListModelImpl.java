/*
 * Builds request parameters for a ranked item list from the calling activity's Intent extras and
 * sends them through DataRequestModel. getData picks one of three endpoints by the "from" extra,
 * sends the page number in every branch, and delivers the "data" array as ItemRankListBean
 * objects. getExportData repeats the third branch's parameters without a page and passes on only
 * the "url" string from the reply. Both methods send empty results, JSON errors and request errors
 * to onError with the raw result.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnItemRankListFinishedListener;
import com.valvolia.rc.bean.ItemRankListBean;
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

public class ItemRankListModelImpl implements ItemRankListModel {
    @Override
    public void getData(final Activity activity, int page, final OnItemRankListFinishedListener successCallBackInterface) {

        HashMap params = new HashMap();
        String url = "";
        // The Intent must carry a "from" extra, because equals is called on it directly before any
        // request is built.
        if (activity.getIntent().getStringExtra("from").equals("AListOfItemsActivity")) {
            // Here a value that Utils.isNull treats as missing is sent as "" rather than as null.
            params.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops"))?"":activity.getIntent().getStringExtra("shops"));
            params.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday"))?"":activity.getIntent().getStringExtra("sday"));
            params.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday"))?"":activity.getIntent().getStringExtra("eday"));
            // The page goes out as decimal text, e.g. page 3 becomes "3".
            params.put("page", "" + page);
            params.put("type", activity.getIntent().getStringExtra("type"));
            // year, season and category are sent only when the Intent has the key at all; a key
            // that is present but null still sends "".
            if(activity.getIntent().hasExtra("year")){
                params.put("year", Utils.isNull(activity.getIntent().getStringExtra("year"))?"":activity.getIntent().getStringExtra("year"));
            }
            if(activity.getIntent().hasExtra("season")){
                params.put("season", Utils.isNull(activity.getIntent().getStringExtra("season"))?"":activity.getIntent().getStringExtra("season"));
            }
            if(activity.getIntent().hasExtra("category")){
                params.put("category", Utils.isNull(activity.getIntent().getStringExtra("category"))?"":activity.getIntent().getStringExtra("category"));
            }

            url = Common.HTTP_LSLASHOPPINGGUIDE_DETAILTOTALITEM;
        }else if(activity.getIntent().getStringExtra("from").equals("GuideChartListActivity")){
            params.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday"))?"":activity.getIntent().getStringExtra("sday"));
            params.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday"))?"":activity.getIntent().getStringExtra("eday"));
            params.put("page", "" + page);
            params.put("type", activity.getIntent().getStringExtra("type"));
            params.put("staff_id", Utils.isNull(activity.getIntent().getStringExtra("staff_id"))?"":activity.getIntent().getStringExtra("staff_id"));

            url = Common.HTTP_LSLASHOPPINGGUIDE_DETAILSTAFFITEM;
        } else {
            // type is derived from is_shop, e.g. true gives "2" and false or absent gives "1". The
            // string extras in this branch are passed unchanged, so a missing one is sent as a
            // null value.
            params.put("type", activity.getIntent().getBooleanExtra("is_shop", false) ? "2" : "1");
            params.put("page", "" + page);
            params.put("sday", activity.getIntent().getStringExtra("sday"));
            params.put("eday", activity.getIntent().getStringExtra("eday"));
            params.put("is_hide", activity.getIntent().getStringExtra("is_hide"));
            params.put("shops", activity.getIntent().getStringExtra("shops"));
            params.put("samt", activity.getIntent().getStringExtra("samt"));
            params.put("eamt", activity.getIntent().getStringExtra("eamt"));
            // shop_code comes from the "shop" extra, not "shops", and is added only when is_shop
            // is true.
            if (activity.getIntent().getBooleanExtra("is_shop", false)) {
                params.put("shop_code", activity.getIntent().getStringExtra("shop"));
            }
            url = Common.HTTP_LSLASHOPPINGGUIDE_ITEMORDERDETAIL;
        }

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        List data = GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), ItemRankListBean.class);
                        // The cast relies on GsonToList returning an ArrayList instance; any other
                        // List would throw ClassCastException here.
                        ArrayList<ItemRankListBean> lists = (ArrayList<ItemRankListBean>) data;
                        successCallBackInterface.onSuccess(lists);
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
        }).sendRequest(activity, params, url, true);
    }

    @Override
    public void getExportData(Activity activity, final OnItemRankListFinishedListener successCallBackInterface) {

        HashMap params = new HashMap();
        // Same filter keys and type rule as the default branch of getData, but no page parameter
        // is sent.
        params.put("type", activity.getIntent().getBooleanExtra("is_shop", false) ? "2" : "1");
        params.put("sday", activity.getIntent().getStringExtra("sday"));
        params.put("eday", activity.getIntent().getStringExtra("eday"));
        params.put("is_hide", activity.getIntent().getStringExtra("is_hide"));
        params.put("shops", activity.getIntent().getStringExtra("shops"));
        params.put("samt", activity.getIntent().getStringExtra("samt"));
        params.put("eamt", activity.getIntent().getStringExtra("eamt"));
        if (activity.getIntent().getBooleanExtra("is_shop", false)) {
            params.put("shop_code", activity.getIntent().getStringExtra("shop"));
        }

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Only "url" is read; if it is absent the listener gets an empty string
                        // through onExportSuccess rather than onError.
                        successCallBackInterface.onExportSuccess(jsonObject.optString("url", ""));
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
        }).sendRequest(activity, params, Common.HTTP_LSLASHOPPINGGUIDE_EXPORTITEMORDERDETAIL, true);
    }

}
