/*
 * Implements the business circle model by turning each call into a HashMap of request parameters
 * and handing it to a DataRequestModel along with a callback. Both callbacks take the same path. A
 * reply that Utils.isNullObject does not flag is parsed as a JSON object, and the listener
 * receives the parsed value. An empty reply, a parse failure or a request error ends in the
 * listener's onError with the raw reply.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBusinessCircleChooseFinishedListener;
import com.valvolia.rc.bean.BusinessCircleBean;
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

public class BusinessCircleChooseModelImpl implements BusinessCircleChooseModel {


    /**
     * 新增商圈数据
     *
     * @param activity
     * @param cbu_name
     * @param cbu_address
     * @param longitude
     * @param latitude
     * @param successCallBackInterface
     */
    @Override
    public void getNewData(final Activity activity, final String cbu_name, final String cbu_address, final String longitude, final String latitude, final OnBusinessCircleChooseFinishedListener successCallBackInterface) {

        // A blank name stops here with a toast, and nothing is sent, so the listener gets no
        // callback at all and callers must not wait for one.
        if (Utils.isNull(cbu_name)) {
            ToastUtils.showTextToast(activity, "请输入品牌名称");
            return;
        }
        // The server keys differ from the parameter names: cbu_name is sent as name and
        // cbu_address as site, while the coordinates pass through as given.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", cbu_name);
        params.put("site", cbu_address);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // optString yields an empty string when cbu_id is absent, so a well-formed
                        // reply without it still reaches onNewSuccess, with empty text.
                        successCallBackInterface.onNewSuccess(jsonObject.optString("cbu_id"));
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
        }).sendRequest(activity, params, Common.HTTP_LSLACOMPETE_ADDBUSINESS, true);
    }

    /**
     * 获取商圈的列表数据
     *
     * @param activity
     * @param keyword
     * @param successCallBackInterface
     */
    @Override
    public void getListData(final Activity activity, String keyword, final OnBusinessCircleChooseFinishedListener successCallBackInterface) {
        HashMap<String, String> params = new HashMap<>();
        // The keyword is sent under cbu_name as it is, with no blank check.
        params.put("cbu_name", keyword);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // When data is absent, optJSONArray returns null, and the concatenation
                        // hands GsonToList the text null instead of an array.
                        ArrayList<BusinessCircleBean> list = (ArrayList<BusinessCircleBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), BusinessCircleBean.class);
                        successCallBackInterface.onListSuccess(list);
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
        }).sendRequest(activity, params, Common.HTTP_LSLACOMPETE_BUSINESSLIST, true);
    }
}
