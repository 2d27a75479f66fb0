/*
 * Fetches per-shop membership active-rate data in two requests and reports a bean list to a
 * listener. getData posts to the active-rate endpoint, parses the response's "data" array into
 * AreaMembershipActiveRateBean objects and keeps them in the shared list field.
 * getMemberPerformanceData then posts to the detail endpoint and merges each detail row into the
 * matching bean of that same list, so it needs a successful getData first. On both paths, a
 * response flagged by Utils.isNullObject or one that fails JSON parsing goes to onError as the raw
 * response string.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMembershipActiveRateFinishedListener;
import com.valvolia.rc.bean.AreaMembershipActiveRateBean;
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

public class MembershipActiveRateModelImpl implements MembershipActiveRateModel {

    /**
     * Holds the list last parsed by getData; getMemberPerformanceData updates these beans in place
     * rather than building a new list.
     */
    private ArrayList<AreaMembershipActiveRateBean> list = null;

    @Override
    public void getData(Activity activity, HashMap hashMap, OnMembershipActiveRateFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {
                if (!Utils.isNullObject(s)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(s.trim());
                        // The array is turned back into text for GsonUtils, and the parsed list
                        // replaces any earlier one.
                        list = (ArrayList) GsonUtils.GsonToList(object.optJSONArray("data") + "", AreaMembershipActiveRateBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        // A JSONException sends the raw response to onError, so no list is
                        // reported for this call.
                        successCallBackInterface.onError(s);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(s);
                }

            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);

            }
        });
        model.sendRequest(activity, hashMap, Common.HTTP_LSLAVIP_NEWACTIVERATE, true);
    }

    @Override
    public void getMemberPerformanceData(Activity activity, HashMap hashMap, OnMembershipActiveRateFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String s) {
                if (!Utils.isNullObject(s)) {
                    try {
                        JSONObject object = new JSONObject(s);
                        JSONArray detailArray = object.optJSONArray("data");
                        if (detailArray != null && detailArray.length() > 0) {
                            for (int i = 0; i < detailArray.length(); i++) {
                                JSONObject detailObject = detailArray.optJSONObject(i);
                                // Linear search for the first bean with the same shop code; the
                                // break below means only that first bean is updated, and a detail
                                // row whose shop code matches no bean is ignored.
                                for (AreaMembershipActiveRateBean bean : list) {
                                    if (bean.getShop_code().equals(detailObject.optString("shop_code"))) {
                                        bean.setShow(true);
                                        // Each field falls back to "0" when its key is absent; for
                                        // example, a row {"shop_code":"A","d1":"5"} sets bean A's
                                        // d1 to "5" and d2 through d9 to "0".
                                        bean.setD1(detailObject.optString("d1", "0"));
                                        bean.setD2(detailObject.optString("d2", "0"));
                                        bean.setD3(detailObject.optString("d3", "0"));
                                        bean.setD4(detailObject.optString("d4", "0"));
                                        bean.setD5(detailObject.optString("d5", "0"));
                                        bean.setD6(detailObject.optString("d6", "0"));
                                        bean.setD7(detailObject.optString("d7", "0"));
                                        bean.setD8(detailObject.optString("d8", "0"));
                                        bean.setD9(detailObject.optString("d9", "0"));
                                        bean.setVip_distribute_count(detailObject.optString("vip_distribute_count", "0"));
                                        bean.setVisit_num(detailObject.optString("visit_num", "0"));
                                        break;
                                    }
                                }
                            }
                        }
                        // Reached even when "data" is missing or empty, in which case the list
                        // from getData is reported unchanged.
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(s);
                        e.printStackTrace();
                    }
                } else
                    successCallBackInterface.onError(s);
            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });
        model.sendRequest(activity, hashMap, Common.HTTP_LSLAVIP_NEWACTIVERATEDETAIL, true);
    }
}
