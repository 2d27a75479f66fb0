/*
 * Builds a detail request from the launching Intent and ignores the map argument. The Intent's
 * "type" (1 when absent) becomes detail_id and picks which of the bean's shop lists goes into
 * detail_info. The same type later picks the title string sent along with the parsed list.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNotOpenStoreNumFinishedListener;
import com.valvolia.rc.R;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.bean.NotOpenStoreNumBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NotOpenStoreNumModelImpl implements NotOpenStoreNumModel {

    @Override
    public void getData(Activity activity, HashMap m, final OnNotOpenStoreNumFinishedListener successCallBackInterface) {
        // Only types 3, 4 and 5 have a case here and below; for any other type detail_info is not
        // sent, and a successful reply calls no listener method.
        final int type = activity.getIntent().getIntExtra("type", 1);
        // The "bean" extra must be present when type is 3, 4 or 5, because its getter is called
        // without a null check.
        final BehaviorSurveillanceBean bean = (BehaviorSurveillanceBean) activity.getIntent().getSerializableExtra("bean");
        HashMap map = new HashMap();
        map.put("day", activity.getIntent().getStringExtra("day"));
        map.put("detail_id", type + "");
        String empty = "";
        switch (type) {
            case 3:
                // A shop list that Utils.isNull flags is sent as an empty string, so detail_info
                // is always present for these three types.
                map.put("detail_info", !Utils.isNull(bean.getV3_shops()) ? bean.getV3_shops() : empty);
                break;
            case 4:
                map.put("detail_info", !Utils.isNull(bean.getV4_shops()) ? bean.getV4_shops() : empty);
                break;
            case 5:
                map.put("detail_info", !Utils.isNull(bean.getV5_shops()) ? bean.getV5_shops() : empty);
                break;
        }
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String data = jsonObject.optJSONArray("data") + "";
                        // The "data" array becomes a list of beans; a missing array reaches
                        // GsonToList as the text "null".
                        ArrayList list = (ArrayList) GsonUtils.GsonToList(data, NotOpenStoreNumBean.class);
                        switch (type) {
                            case 3:
                                successCallBackInterface.onSuccess(list, activity.getString(R.string.not_open_store));
                                break;
                            case 4:
                                successCallBackInterface.onSuccess(list, activity.getString(R.string.strong_store_does_not_share_the_store));
                                break;
                            case 5:
                                successCallBackInterface.onSuccess(list, activity.getString(R.string.weak_shops_do_not_guide_shops));
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(json);
                    }
                } else {
                    successCallBackInterface.onError(json);
                }
            }

            @Override
            public void onError(String json) {
                successCallBackInterface.onError(json);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAMONITOR_TWODETAIL, true);
    }
}
