/*
 * Sends three kinds of requests through DataRequestModel and turns each JSON reply into one call
 * on the shared listener: a node list, the save of a visit record, and a header lookup for a
 * member. Each method first builds a string map of parameters. It then wires an anonymous
 * IRequestCallback and only after that calls sendRequest. A reply is parsed with org.json only
 * when Utils.isNullObject does not flag it. Parse failures, flagged replies and transport errors
 * all reach onError with the raw response text. No state is kept between calls, so the methods can
 * be called in any order.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnQuickReturnVisitRecordsFinishedListener;
import com.valvolia.rc.bean.QuickReturnVisitRecordsNodeBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickReturnVisitRecordsModelImpl implements QuickReturnVisitRecordsModel {
    /**
     * Fetches the node list for the given days. A null or blank days value is sent as an empty
     * string, so the "days" key is always in the request.
     */
    @Override
    public void getNodeData(Activity activity, String days, final OnQuickReturnVisitRecordsFinishedListener successCallBackInterface) {
        HashMap<String, String> params = new HashMap<>();
        params.put("days", Utils.isNull(days) ? "" : days);
        DataRequestModel drm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray data = jsonObject.optJSONArray("data");
                        if (data.length() > 0) {
                            // Concatenating with an empty string turns the JSONObject into its
                            // JSON text, which GsonToBean maps into the bean; with a data array of
                            // three objects, only the object at index 0 is used and the other two
                            // are ignored.
                            QuickReturnVisitRecordsNodeBean bean = GsonUtils.GsonToBean("" + data.optJSONObject(0), QuickReturnVisitRecordsNodeBean.class);
                            successCallBackInterface.onNodeSuccess(bean);
                        } else {
                            // An empty data array counts as failure, so the listener gets onError
                            // with the whole reply rather than a success call without a bean.
                            successCallBackInterface.onError(response);
                        }
                    } catch (JSONException e) {
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        // The result does not come back from this call; it arrives later through the callback
        // wired above.
        drm.sendRequest(activity, params, Common.HTTP_LSLAVIP_NODELIST, true);
    }

    @Override
    public void getFinishData(Activity activity, String node_id, String mode_id, String vip_no, String vip_name, String vip_birthday, String vip_mobile,
                              String vip_sex, String shop_code, String vis_content, String res_state, String res_id, String res_name,
                              final OnQuickReturnVisitRecordsFinishedListener successCallBackInterface) {
        // Twelve record fields are each sent under their own key; any value Utils.isNull flags
        // becomes an empty string, so the request always carries all twelve keys.
        HashMap<String, String> params = new HashMap<>();
        params.put("node_id", Utils.isNull(node_id) ? "" : node_id);
        params.put("mode_id", Utils.isNull(mode_id) ? "" : mode_id);
        params.put("vip_no", Utils.isNull(vip_no) ? "" : vip_no);
        params.put("vip_name", Utils.isNull(vip_name) ? "" : vip_name);
        params.put("vip_birthday", Utils.isNull(vip_birthday) ? "" : vip_birthday);
        params.put("vip_mobile", Utils.isNull(vip_mobile) ? "" : vip_mobile);
        params.put("vip_sex", Utils.isNull(vip_sex) ? "" : vip_sex);
        params.put("shop_code", Utils.isNull(shop_code) ? "" : shop_code);
        params.put("vis_content", Utils.isNull(vis_content) ? "" : vis_content);
        params.put("res_state", Utils.isNull(res_state) ? "" : res_state);
        params.put("res_id", Utils.isNull(res_id) ? "" : res_id);
        params.put("res_name", Utils.isNull(res_name) ? "" : res_name);
        DataRequestModel drm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only the text field of the reply is passed on, defaulting to an empty
                        // string, so a parsable reply without text still counts as success.
                        successCallBackInterface.onFinishSuccess(jsonObject.optString("text", ""));
                    } catch (JSONException e) {
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        drm.sendRequest(activity, params, Common.HTTP_LSLAVIP_NEWADDVISIT, true);
    }

    @Override
    public void getHeadData(Activity activity, String shop_code, String vip_no,
                            final OnQuickReturnVisitRecordsFinishedListener successCallBackInterface) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shop_code", Utils.isNull(shop_code) ? "" : shop_code);
        params.put("vip_no", Utils.isNull(vip_no) ? "" : vip_no);
        // vip_sea_code is always sent as ALL; no caller value can change it.
        params.put("vip_sea_code", "ALL");
        DataRequestModel drm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // vip_p0 defaults to an empty string explicitly, and optString without a
                        // default also yields an empty string for a missing vip_age, so both
                        // values are non-null.
                        successCallBackInterface.onHeadSuccess(jsonObject.optString("vip_p0", ""),
                                jsonObject.optString("vip_age"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        // Unlike the node list and record requests, this request passes false as the last
        // sendRequest argument.
        drm.sendRequest(activity, params, Common.HTTP_LSLAWARDROBE_MYITEMSREPORT, false);
    }
}
