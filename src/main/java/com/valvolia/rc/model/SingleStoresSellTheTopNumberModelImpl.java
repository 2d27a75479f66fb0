/*
 * Fetches a single-store sales ranking and hands it to the listener as one flat list. The endpoint
 * is picked from the map's "is_paragraph" value and, when that is "1", from the stored
 * "item_report_type" user setting. The response carries two blocks, "t1" and "t2", each with a
 * "data" array. Their beans are merged pairwise, so even positions hold t1 entries and odd
 * positions hold t2 entries.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSingleStoresSellTheTopNumberFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.SingleStoresSellTheTopNumberBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @program: RC
 * @description:单店销售排名
 */
public class SingleStoresSellTheTopNumberModelImpl implements SingleStoresSellTheTopNumberModel {
    @Override
    public void getData(Activity activity, HashMap map, OnSingleStoresSellTheTopNumberFinishedListener successCallBackInterface) {
        String url;
        // The map must hold an "is_paragraph" entry. Any value other than "1" selects the new
        // sale-top endpoint, whatever the report type.
        if (map.get("is_paragraph").equals("1")) {
            // With "is_paragraph" set to "1", a report type of "1" picks the sale-top URL and
            // every other value picks the ISALETOP URL.
            if (RCApplication.getUserData("item_report_type").equals("1")){
                url = Common.HTTP_LSLAFORMS_SALETOP;
            }else {
                url = Common.HTTP_LSLAFORMIS_ISALETOP;
            }


        } else {
            url = Common.HTTP_LSLAFORMS_SALETOPNEW;
        }
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject t1 = jsonObject.optJSONObject("t1");
                        JSONObject t2 = jsonObject.optJSONObject("t2");
                        // Each "data" array is turned back into text by string concatenation so
                        // GsonUtils can parse it into beans.
                        ArrayList<SingleStoresSellTheTopNumberBean> t1_list = (ArrayList<SingleStoresSellTheTopNumberBean>) GsonUtils.GsonToList(""+t1.optJSONArray("data"),SingleStoresSellTheTopNumberBean.class);
                        ArrayList<SingleStoresSellTheTopNumberBean> t2_list = (ArrayList<SingleStoresSellTheTopNumberBean>) GsonUtils.GsonToList(""+t2.optJSONArray("data"),SingleStoresSellTheTopNumberBean.class);
                        ArrayList<SingleStoresSellTheTopNumberBean> list = new ArrayList<>();
                        // The merge runs over the longer of the two lists, so the result always
                        // has twice that many entries.
                        int size = t1_list.size()>t2_list.size() ? t1_list.size() : t2_list.size();
                        // interleave t1 and t2 entries, padding the shorter list with empty beans
                        for (int i=0;i<size;i++){
                            // Worked example: with 3 t1 entries and 1 t2 entry the result is
                            // t1[0], t2[0], t1[1], empty, t1[2], empty, which is 6 entries.
                            if (i<t1_list.size()){
                                list.add(t1_list.get(i));
                            }else {
                                list.add(new SingleStoresSellTheTopNumberBean());
                            }
                            if (i<t2_list.size()){
                                list.add(t2_list.get(i));
                            }else {
                                list.add(new SingleStoresSellTheTopNumberBean());
                            }

                        }
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A response that Utils.isNullObject rejects is passed unchanged to onError.
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, url, true);
    }
}
