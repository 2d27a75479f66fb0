/*
 * Loads a list of shops for selection and builds the result Intent once the user confirms. getData
 * fetches shops from one of three endpoints and marks which ones start out chosen, based on the
 * "list" extra of the launching intent. onSureViewData takes the edited list back. Depending on
 * whether the intent has a "from" extra, it returns either merged shop objects or a comma-joined
 * string of shop codes, and it passes that Intent to onSureViewSuccess.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnShopFinishedListener;
import com.valvolia.rc.bean.DoubleShopTwoBean;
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

/**
 * Shop Model层
 */

public class ShopModelImpl implements ShopModel {
    /**
     * Endpoint choice: allShops gives ALLSHOP. Otherwise a map containing "day" gives USERGROUPSHOPNEW,
     * and any other map gives USERGROUPSHOP.
     */
    @Override
    public void getData(Activity activity, HashMap map, final OnShopFinishedListener successCallBackInterface, boolean allShops) {
        // The shops chosen earlier come from the launching intent's "list" extra. They are read
        // before the request so the callback can mark matching shops.
        final ArrayList<DoubleShopTwoBean> finalChooseList = activity.getIntent().hasExtra("list") ?

                (ArrayList<DoubleShopTwoBean>) activity.getIntent().getSerializableExtra("list") : null;
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (!Utils.isNullObject(data)) {
                    try {
                        // The response is trimmed before JSON parsing, so surrounding whitespace
                        // does not break it.
                        JSONObject object = new JSONObject(data.trim());
                        JSONArray array = object.optJSONArray("data");
                        ArrayList<DoubleShopTwoBean> list = (ArrayList<DoubleShopTwoBean>) GsonUtils.GsonToList(array + "", DoubleShopTwoBean.class);
                        if (list != null) {
                            // With a prior list, a shop is marked chosen only when its shop_code
                            // matches one in that list. For example, prior [S2] against loaded
                            // [S1,S2,S3] marks only S2. With no "list" extra, every loaded shop
                            // starts out chosen.
                            if (finalChooseList != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    for (int j = 0; j < finalChooseList.size(); j++) {
                                        if (list.get(i).getShop_code().equals(finalChooseList.get(j).getShop_code())) {
                                            list.get(i).setChoose(true);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                for (DoubleShopTwoBean bean : list) {
                                    bean.setChoose(true);
                                }
                            }
                        }
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(data);
                    }
                } else
                    successCallBackInterface.onError(data);
            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(activity, map, allShops ? Common.HTTP_LSLAMY_ALLSHOP : map.containsKey("day") ?
                Common.HTTP_LSLADAILY_USERGROUPSHOPNEW : Common.HTTP_LSLADAILY_USERGROUPSHOP, true);
    }


    /**
     * In "from" mode, the chosen beans are collected. Otherwise, their shop codes are joined with
     * leading commas.
     */
    @Override
    public void onSureViewData(ArrayList<DoubleShopTwoBean> mDataList, Intent from_intent, OnShopFinishedListener successCallBackInterface) {
        Intent intent_back = new Intent();
        String select_code = "";
        ArrayList<DoubleShopTwoBean> list_choose = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            DoubleShopTwoBean data = mDataList.get(i);
            if (data.isChoose()) {
                if (from_intent.hasExtra("from")) {
                    list_choose.add(mDataList.get(i));
                } else {
                    select_code = select_code + "," + mDataList.get(i).getShop_code();
                }
            }
        }

        if (from_intent.hasExtra("from")) {
            // The shops passed in through the intent come first, followed by the newly chosen
            // ones. Duplicates are dropped by List.contains, which relies on
            // DoubleShopTwoBean.equals and keeps the first occurrence. This branch requires the
            // "list" extra to be present alongside "from".
            ArrayList<DoubleShopTwoBean> data = (ArrayList<DoubleShopTwoBean>) from_intent.getSerializableExtra("list");
            data.addAll(list_choose);
            ArrayList<DoubleShopTwoBean> newDatas = new ArrayList<>();
            for (DoubleShopTwoBean bean : data) {
                if (!newDatas.contains(bean)) {
                    newDatas.add(bean);
                }
            }
            intent_back.putExtra("list", newDatas);
        } else {
            // replaceFirst drops only the leading comma, so ",S1,S2" becomes "S1,S2". When nothing
            // was chosen, "" is returned. "groups" is passed through unchanged, and "groupName"
            // defaults to "".
            intent_back.putExtra("shops", select_code.contains(",") ? select_code.replaceFirst(",", "") : select_code);
            intent_back.putExtra("groups", from_intent.getStringExtra("groups"));
            intent_back.putExtra("groupName", Utils.isNull(from_intent.getStringExtra("groupName")) ? "" : from_intent.getStringExtra("groupName"));
        }
        successCallBackInterface.onSureViewSuccess(intent_back);
    }
}
