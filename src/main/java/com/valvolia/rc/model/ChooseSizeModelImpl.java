/*
 * Loads size options and saves a chosen size, with the host Activity's launch Intent deciding
 * endpoints and extra parameters. getData picks between an item lookup and a class lookup from the
 * isSingeProduct extra, then parses the reply's data array. getSaveData copies whichever of the
 * vip_no, id and recommend_id extras exist and picks the save endpoint by whether recommend_id is
 * present. Flagged replies, parse failures and request errors all reach onError with the raw
 * reply.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnChooseSizeFinishedListener;
import com.valvolia.rc.bean.ChooseSizeBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseSizeModelImpl implements ChooseSizeModel {
    /**
     * 获取尺码列表数据
     *
     * @param activity
     * @param code
     * @param successCallBackInterface
     */
    @Override
    public void getData(final Activity activity, String code, final OnChooseSizeFinishedListener successCallBackInterface) {
        // The extra defaults to false, so an Intent without it takes the class lookup.
        boolean isSingeProduct = activity.getIntent().getBooleanExtra("isSingeProduct", false);
        String url = "";
        HashMap<String, String> params = new HashMap<>();
        if (isSingeProduct) {
            url = Common.HTTP_LSLAVIP_ITEMSIZEINFO;
            // A blank code is sent as an empty string instead of being left out.
            params.put("item_id", Utils.isNull(code) ? "" : code);
        } else {
            url = Common.HTTP_LSLAVIP_CLASSSIZEINFO;
            params.put("class_code", Utils.isNull(code) ? "" : code);
        }
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // optJSONArray gives null when data is absent, and the concatenation then
                        // passes the text null to GsonToList.
                        ArrayList<ChooseSizeBean> list = (ArrayList<ChooseSizeBean>) GsonUtils.GsonToList(jsonObject.optJSONArray("data") + "", ChooseSizeBean.class);
                        successCallBackInterface.onSuccess(list);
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
    public void getSaveData(final Activity activity, final String size_id, final OnChooseSizeFinishedListener successCallBackInterface) {
        String url = "";
        HashMap<String, String> params = new HashMap<>();
        // Each extra is added only when the Intent has it, so a save launched without vip_no sends
        // no vip_no key at all.
        if (activity.getIntent().hasExtra("vip_no")) {
            params.put("vip_no", Utils.isNull(activity.getIntent().getStringExtra("vip_no")) ? "" : activity.getIntent().getStringExtra("vip_no"));
        }
        if (activity.getIntent().hasExtra("id")) {
            // The Intent's id extra is sent under the class_code key.
            params.put("class_code", Utils.isNull(activity.getIntent().getStringExtra("id")) ? "" : activity.getIntent().getStringExtra("id"));
        }
        if (activity.getIntent().hasExtra("recommend_id")) {
            params.put("recommend_id", !Utils.isNull(activity.getIntent().getStringExtra("recommend_id")) ? activity.getIntent().getStringExtra("recommend_id") : "");
        }
        params.put("size_id", size_id);
        // The endpoint depends only on whether recommend_id exists, not on its value, so an empty
        // recommend_id still selects HTTP_LSLAWARDROBE_SAVEITEMRECOMMENDSIZE.
        if (activity.getIntent().hasExtra("recommend_id")) {
            url = Common.HTTP_LSLAWARDROBE_SAVEITEMRECOMMENDSIZE;
        } else {
            url = Common.HTTP_LSLAVIP_SAVECLASSSIZE;
        }
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The reply's text, or an empty string when it is absent, is returned
                        // along with the size id that was sent, so the caller knows which size was
                        // saved.
                        successCallBackInterface.onSaveSuccess(jsonObject.optString("text", ""), size_id);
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
}
