/*
 * Sends the four requests behind intelligent member allocation and turns each reply into a call on
 * one OnIntelligentMembershipAllocationFinishedListener. Each method fills or takes a parameter
 * map and builds a DataRequestModel with an anonymous IRequestCallback. It then calls sendRequest
 * with an endpoint from Common; getEmployeesData chooses between two endpoints, and the others use
 * a fixed one. Replies are parsed with org.json, and a body that is not a JSON object throws
 * JSONException, which is reported through onError with the raw text. Transport failures go to
 * onError unchanged. No state is kept between calls, so the methods can run in any order.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnIntelligentMembershipAllocationFinishedListener;
import com.valvolia.rc.bean.EmployeeBean;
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

/**
 * description 智能分配
 */

public class IntelligentMembershipAllocationModelImpl implements IntelligentMembershipAllocationModel {

    /**
     * Fetches either the staff list or the user list for the current shop. It hands back the
     * parsed EmployeeBean list together with the unchanged type, so one listener can tell the two
     * replies apart.
     */
    @Override
    public void getEmployeesData(final Activity mActivity, final String type,final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface) {
        HashMap<String, String> maps = new HashMap<>();
        // The shop code comes from the launching intent's shop extra and is sent as an empty
        // string when Utils.isNull flags it.
        maps.put("shop_code", Utils.isNull(mActivity.getIntent().getStringExtra("shop")) ? "" : mActivity.getIntent().getStringExtra("shop"));
        // The endpoint is chosen at the end of this chain: type "3" goes to HTTP_LSLAVIP_STAFFLIST
        // and any other value to HTTP_LSLAVIP_USERLIST, so type "1" asks for the user list. type
        // must not be null because equals is called on it.
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                if (!Utils.isNullObject(results)) {
                    try {
                        // The data array is turned back into text for GsonUtils.GsonToList; when
                        // data is missing, the concatenation passes the text null rather than a
                        // null reference.
                        ArrayList<EmployeeBean> bean = (ArrayList<EmployeeBean>) GsonUtils.GsonToList(
                                "" + new JSONObject(results).optJSONArray("data"),
                                EmployeeBean.class);
                        successCallBackInterface.onEmployeeListSuccess(bean,type);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(results);
                        e.printStackTrace();
                    }

                } else {
                    successCallBackInterface.onError(results);
                }
            }

            @Override
            public void onError(String results) {
                successCallBackInterface.onError(results);
            }
        }).sendRequest(mActivity, maps, type.equals("3") ? Common.HTTP_LSLAVIP_STAFFLIST : Common.HTTP_LSLAVIP_USERLIST, true);
    }

    /**
     * Fetches member counts from HTTP_LSLAVIP_MYVIPCOUNTS using the caller's map as given. For
     * example, a body holding only {"c_total":12} yields six empty strings for c6 to c11, the text
     * null for s_data, and "12" for the total.
     */
    @Override
    public void getAcquisitionStandardNumberData(Activity mActivity, HashMap<String, String> maps, final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                if (!Utils.isNullObject(results)) {
                    try {
                        JSONObject obj = new JSONObject(results);
                        // optJSONObject returns null when s_data is absent or not an object, so
                        // the appended empty string then turns it into the text null. c_total
                        // falls back to "0" when absent.
                        successCallBackInterface.onAcquisitionStandardNumberSuccess(obj.optString("c6", ""),
                                obj.optString("c7", ""),
                                obj.optString("c8", ""),
                                obj.optString("c9", ""),
                                obj.optString("c10", ""),
                                obj.optString("c11", ""),
                                obj.optJSONObject("s_data") + "",
                                obj.optString("c_total", "0"));
                    } catch (JSONException e) {
                        successCallBackInterface.onError(results);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String results) {
                successCallBackInterface.onError(results);
            }
        }).sendRequest(mActivity, maps, Common.HTTP_LSLAVIP_MYVIPCOUNTS, true);

    }

    /**
     * Parses the reply exactly as getAcquisitionStandardNumberData does. The request goes to
     * HTTP_LSLAVIP_MYVIPSIGNCOUNTS, and the result arrives through
     * onAcquisitionStandardNumberTwoSuccess, which keeps the two sets of counts on separate
     * listener methods.
     */
    @Override
    public void getAcquisitionStandardNumberTwoData(Activity mActivity, HashMap<String, String> maps, final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                if (!Utils.isNullObject(results)) {
                    try {
                        JSONObject obj = new JSONObject(results);
                        successCallBackInterface.onAcquisitionStandardNumberTwoSuccess(obj.optString("c6", ""),
                                obj.optString("c7", ""),
                                obj.optString("c8", ""),
                                obj.optString("c9", ""),
                                obj.optString("c10", ""),
                                obj.optString("c11", ""),
                                obj.optJSONObject("s_data") + "",
                                obj.optString("c_total", "0"));
                    } catch (JSONException e) {
                        successCallBackInterface.onError(results);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String results) {
                successCallBackInterface.onError(results);
            }
        }).sendRequest(mActivity, maps, Common.HTTP_LSLAVIP_MYVIPSIGNCOUNTS, true);
    }

    /**
     * Asks the server to distribute num members automatically and passes the reply's text field,
     * or an empty string, to onIntelligentDistributionSuccess.
     */
    @Override
    public void getIntelligentDistributionData(final Activity mActivity, String num, String type, String select_user_id, String s_data, final OnIntelligentMembershipAllocationFinishedListener successCallBackInterface) {
        // When Utils.isNullNumber rejects num, a toast is shown and the method returns before any
        // request is built, so the listener gets neither success nor error.
        if(Utils.isNullNumber(num)){
            ToastUtils.showTextToast(mActivity,"分配数量不能为空");
            return;
        }
        HashMap<String, String> maps = new HashMap<>();
        maps.put("num", num);
        maps.put("type", type);
        // The optional selection and s_data values go out as empty strings instead of being left
        // out, so the map always carries all five keys.
        maps.put("select_user_id", Utils.isNull(select_user_id) ? "" : select_user_id);
        maps.put("s_data", Utils.isNull(s_data) ? "" : s_data);
        maps.put("shop_code", Utils.isNull(mActivity.getIntent().getStringExtra("shop")) ? "" : mActivity.getIntent().getStringExtra("shop"));
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String results) {
                if (!Utils.isNullObject(results)) {
                    try {
                        JSONObject obj = new JSONObject(results);
                        successCallBackInterface.onIntelligentDistributionSuccess(obj.optString("text", ""));
                    } catch (JSONException e) {
                        successCallBackInterface.onError(results);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(results);
                }
            }

            @Override
            public void onError(String results) {
                successCallBackInterface.onError(results);
            }
        }).sendRequest(mActivity, maps, Common.HTTP_LSLAVIP_AUTODISTRIBUTE, true);
    }

}
