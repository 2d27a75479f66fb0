/*
 * Builds request maps from plain string arguments and sends them through DataRequestModel. getData
 * fills every filter key, posts to Common.HTTP_LSLACOMPETE_NEWSLIST and maps the reply's "data"
 * array onto CompetingGoodsBeans for onSuccess. onDeleteData checks the id locally, posts it as
 * "cn_id" to Common.HTTP_LSLACOMPETE_DELNEWS and reports the reply's "text" through
 * onDeleteSuccess. Empty replies, parse failures and request errors go to the listener's onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCompetingGoodsFinishedListener;
import com.valvolia.rc.bean.CompetingGoodsBean;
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

public class CompetingGoodsModelImpl implements CompetingGoodsModel {
    @Override
    public void getData(final Activity activity, String kind, String sday, String eday, String brands, String cbuName, final OnCompetingGoodsFinishedListener successCallBackInterface) {

        // Every key is always sent. Null or empty inputs become "", except brands, which becomes
        // "ALL".
        HashMap<String, String> map = new HashMap<>();
        map.put("type", Utils.isNull(kind) ? "" : kind);
        map.put("sday", Utils.isNull(sday) ? "" : sday);
        map.put("eday", Utils.isNull(eday) ? "" : eday);
        // The search text cbuName is sent under "cbu_name"; keep this mapping when
        // changing parameters.
        map.put("brands", Utils.isNull(brands) ? "ALL" : brands);
        map.put("cbu_name", Utils.isNull(cbuName) ? "" : cbuName);

        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                        // The "data" array is turned back into text with "" + so GsonUtils can map
                        // it onto CompetingGoodsBean objects.
                        ArrayList<CompetingGoodsBean> list1 = (ArrayList<CompetingGoodsBean>) GsonUtils.GsonToList("" + object.optJSONArray("data"), CompetingGoodsBean.class);

                        successCallBackInterface.onSuccess(list1);
                    } catch (JSONException e) {
                        // On a parse failure the listener gets the raw response before the stack
                        // trace is printed.
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };

        DataRequestModel model = new DataRequestModel(activity, callback);
        model.sendRequest(activity, map, Common.HTTP_LSLACOMPETE_NEWSLIST, true);
    }

    @Override
    public void onDeleteData(Activity activity, String id, final OnCompetingGoodsFinishedListener successCallBackInterface) {
        // A null or empty id is rejected before any request is made: a fixed toast message is
        // shown, and no listener method fires in that case.
        if (Utils.isNull(id)) {
            ToastUtils.showTextToast(activity, "竞品信息ID为空");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // The id is the only parameter sent for a delete.
        map.put("cn_id", id);

        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                        // A reply without "text" still counts as success and reports a fixed
                        // default message.
                        successCallBackInterface.onDeleteSuccess(object.optString("text", "删除成功"));
                    } catch (Exception e) {
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };

        DataRequestModel model = new DataRequestModel(activity, callback);
        model.sendRequest(activity, map, Common.HTTP_LSLACOMPETE_DELNEWS, true);
    }
}
