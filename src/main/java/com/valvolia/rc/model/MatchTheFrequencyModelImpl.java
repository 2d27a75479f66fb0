/*
 * Fetches frequency rows for an item, and the page argument chooses between two requests. Page 0
 * sends only the item id and a "top" count to the all-items endpoint and reads the reply's "data1"
 * array; any other page sends item, color, date range, type, shops and the page number to the
 * detail endpoint and reads "data". Both parse through GsonUtils into MatchTheFrequencyBean lists
 * for onSuccess, and empty replies, JSON failures and transport errors go to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMatchTheFrequencyFinishedListener;
import com.valvolia.rc.bean.MatchTheFrequencyBean;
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
 * 配货频次
 */

public class MatchTheFrequencyModelImpl implements MatchTheFrequencyModel {


    @Override
    public void getData(Activity mActivity, int page, String type, final OnMatchTheFrequencyFinishedListener onMatchTheFrequencyFinishedListener) {
        HashMap map = new HashMap();
        String url = "";
        if (page == 0){
            map.put("item_id", mActivity.getIntent().hasExtra("item_id") ? mActivity.getIntent().getStringExtra("item_id") : "");
            // The default "30" applies only when the extra is absent; an extra that is present but
            // null is still put as null.
            map.put("top", mActivity.getIntent().hasExtra("top") ? mActivity.getIntent().getStringExtra("top") : "30");
            url = Common.HTTP_LSLASHOPPINGGUIDE_ITEMDETAILALL;
        }else {
            map.put("item_id", mActivity.getIntent().hasExtra("item_id") ? mActivity.getIntent().getStringExtra("item_id") : "");
            map.put("sday", mActivity.getIntent().hasExtra("sday") ? mActivity.getIntent().getStringExtra("sday") : "");
            map.put("eday", mActivity.getIntent().hasExtra("eday") ? mActivity.getIntent().getStringExtra("eday") : "");
            // A null or empty type is sent as "ALL".
            map.put("type", Utils.isNull(type)?"ALL":type);
            map.put("color_id", mActivity.getIntent().hasExtra("color_id") ? mActivity.getIntent().getStringExtra("color_id") : "");
            map.put("item_id", mActivity.getIntent().hasExtra("item_id") ? mActivity.getIntent().getStringExtra("item_id") : "");
            // The page is sent as decimal text, so 2 becomes "2".
            map.put("page", page + "");
            // shops is tested with Utils.isNull instead of hasExtra, so an empty extra is also
            // sent as "".
            map.put("shops", !Utils.isNull(mActivity.getIntent().getStringExtra("shops")) ?
                    mActivity.getIntent().getStringExtra("shops") : "");
            url = Common.HTTP_LSLASHOPPINGGUIDE_DETAILTOTALITEMDP;
        }


        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject json = new JSONObject(backData);
                        ArrayList<MatchTheFrequencyBean> list;
                        // The key must match the request that was sent: page 0 replies are read
                        // from "data1" and the others from "data", and a missing array becomes the
                        // text "null" before parsing.
                        if(page == 0) {
                            list = (ArrayList<MatchTheFrequencyBean>) GsonUtils.GsonToList("" + json.optJSONArray("data1"), MatchTheFrequencyBean.class);
                        }else {
                            list = (ArrayList<MatchTheFrequencyBean>) GsonUtils.GsonToList("" + json.optJSONArray("data"), MatchTheFrequencyBean.class);
                        }
                        onMatchTheFrequencyFinishedListener.onSuccess(list);
                    } catch (JSONException e) {
                        // Malformed JSON is reported with the raw reply as the error text.
                        onMatchTheFrequencyFinishedListener.onError(backData);
                        e.printStackTrace();
                    }
                } else {
                    onMatchTheFrequencyFinishedListener.onError(backData);
                }
            }

            @Override
            public void onError(String errorMsg) {
                onMatchTheFrequencyFinishedListener.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, url,true);
    }
}
