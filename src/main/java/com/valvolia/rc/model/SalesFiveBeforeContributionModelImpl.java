/*
 * Loads a list from HTTP_LSLAFORMM_SALETOPFIVE. It combines filters from the Activity's intent
 * extras with the caller's sort and search values. getData sends the map through DataRequestModel
 * and converts the response's "data" array into ContributionRateOfTopSingleStoresInSalesBean
 * objects. The parsed list is stored in localList before it goes to the listener's onSuccess.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesFiveBeforeContributionFinishedListener;
import com.valvolia.rc.bean.ContributionRateOfTopSingleStoresInSalesBean;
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

public class SalesFiveBeforeContributionModelImpl implements SalesFiveBeforeContributionModel {
    /**
     * Holds the list from the latest successful response. It stays null until one arrives and is
     * replaced by each later response.
     */
    private ArrayList<ContributionRateOfTopSingleStoresInSalesBean> localList = null;
    @Override
    public void getData(Activity activity, String sort, String search, final OnSalesFiveBeforeContributionFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        // Defaults match the details request: empty sday, eday and shops send "", year, season and
        // category send "ALL", and top sends "100".
        map.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday")) ? "" : activity.getIntent().getStringExtra("sday"));
        map.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday")) ? "" : activity.getIntent().getStringExtra("eday"));
        map.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops")) ? "" : activity.getIntent().getStringExtra("shops"));
        map.put("year", Utils.isNull(activity.getIntent().getStringExtra("year")) ? "ALL" : activity.getIntent().getStringExtra("year"));
        map.put("season", Utils.isNull(activity.getIntent().getStringExtra("season")) ? "ALL" : activity.getIntent().getStringExtra("season"));
        map.put("category", !Utils.isNull(activity.getIntent().getStringExtra("category")) ? activity.getIntent().getStringExtra("category") : "ALL");
        map.put("top", Utils.isNull(activity.getIntent().getStringExtra("top")) ? "100" : activity.getIntent().getStringExtra("top"));
        // sort is always sent, as "" when empty. search_v2 is added only for a non-empty search,
        // so otherwise the request carries no search key at all.
        map.put("sort", Utils.isNull(sort) ? "" : sort);
        if (!Utils.isNull(search)) {
            map.put("search_v2", Utils.isNull(search) ? "" : search);
        }
        DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.optJSONArray("data");
                        // localList is assigned before onSuccess, so it holds the same list object
                        // the listener receives.
                        localList = (ArrayList<ContributionRateOfTopSingleStoresInSalesBean>)GsonUtils.GsonToList("" + array,ContributionRateOfTopSingleStoresInSalesBean.class);
                        successCallBackInterface.onSuccess(localList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String e) {

            }
        });
        requestModel.sendRequest(activity, map, Common.HTTP_LSLAFORMM_SALETOPFIVE, true);
    }


}
