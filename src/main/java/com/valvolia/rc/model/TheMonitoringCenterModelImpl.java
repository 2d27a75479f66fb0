/*
 * Fetches four monitoring lists and prepares header figures for one
 * OnTheMonitoringCenterFinishedListener. The four list methods follow the same steps. The caller's
 * map goes unchanged to a fixed endpoint, GsonUtils parses the reply's data array into beans of
 * that method's type, and a bean with type 1 is inserted at index 0. The list then goes to that
 * method's own success callback. getHeadData makes no request; it reads a serialized bean from the
 * activity's intent and calls onHeadSuccess before returning. Empty or unparseable replies and
 * request errors go to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheMonitoringCenterFinishedListener;
import com.valvolia.rc.bean.AssistantToMonitorBean;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.bean.MemberOfTheMonitorBean;
import com.valvolia.rc.bean.PerformanceMonitoringBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TheMonitoringCenterModelImpl implements TheMonitoringCenterModel {
    @Override
    public void getPerformanceMonitoringData(final Activity activity, HashMap hashMap, final OnTheMonitoringCenterFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Utils.isNullObject decides whether the reply counts as empty; if it does, the
                // raw result goes to onError as it is.
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The "" + concatenation turns the array back into JSON text for
                        // GsonUtils; a missing data key gives the text "null".
                        ArrayList<PerformanceMonitoringBean> list = (ArrayList<PerformanceMonitoringBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), PerformanceMonitoringBean.class);
                        PerformanceMonitoringBean bean = new PerformanceMonitoringBean();
                        bean.setType(1);
                        // Inserting at index 0 shifts every parsed item down by one. A reply with
                        // 3 entries reaches the listener as 4 beans, with the type-1 bean first.
                        // The three list methods below do the same.
                        list.add(0, bean);
                        successCallBackInterface.onPerformanceMonitoringSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String str) {
                successCallBackInterface.onError(str);
            }
        });
        // hashMap is passed on as received, so the caller decides every request parameter; the
        // three list methods below work the same way.
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAMONITOR_ONE, true);
    }

    @Override
    public void getBehaviorSurveillanceData(final Activity activity, HashMap hashMap, final OnTheMonitoringCenterFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        ArrayList<BehaviorSurveillanceBean> list = (ArrayList<BehaviorSurveillanceBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), BehaviorSurveillanceBean.class);
                        BehaviorSurveillanceBean bean = new BehaviorSurveillanceBean();
                        bean.setType(1);
                        list.add(0, bean);
                        successCallBackInterface.onBehaviorSurveillanceSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String str) {
                successCallBackInterface.onError(str);
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAMONITOR_TWO, true);
    }

    @Override
    public void getMemberOfTheMonitorData(final Activity activity, HashMap hashMap, final OnTheMonitoringCenterFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        ArrayList<MemberOfTheMonitorBean> list = (ArrayList<MemberOfTheMonitorBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), MemberOfTheMonitorBean.class);
                        MemberOfTheMonitorBean bean = new MemberOfTheMonitorBean();
                        bean.setType(1);
                        list.add(0, bean);
                        successCallBackInterface.onMemberOfTheMonitorSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String str) {
                successCallBackInterface.onError(str);
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAMONITOR_THREE, true);
    }

    @Override
    public void getAssistantToMonitorData(final Activity activity, HashMap hashMap, final OnTheMonitoringCenterFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        ArrayList<AssistantToMonitorBean> list = (ArrayList<AssistantToMonitorBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), AssistantToMonitorBean.class);
                        AssistantToMonitorBean bean = new AssistantToMonitorBean();
                        bean.setType(1);
                        list.add(0, bean);
                        successCallBackInterface.onAssistantToMonitorSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String str) {
                successCallBackInterface.onError(str);
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAMONITOR_FOUR, true);
    }

    @Override
    public void getHeadData(final Activity activity, final OnTheMonitoringCenterFinishedListener successCallBackInterface) {
        // The bean comes from the intent extra "bean". When that extra is absent the listener is
        // still called, with two zero floats and four empty strings.
        ManagementFragmentBean bean = (ManagementFragmentBean) activity.getIntent().getSerializableExtra("bean");
        if (bean != null) {
            // d3 and m3 are cast to double, boxed, and later narrowed with floatValue, so the
            // listener receives day_finish_rate and month_finish_rate as floats.
            Double day_finish_rate = (double) bean.getD3();
            Double month_finish_rate = (double) bean.getM3();
            String all_store_num = "";
            // m13 may hold a label and a value joined by a colon, and only the part after the
            // first colon is kept. Splitting "a:12" gives ["a", "12"] and keeps "12", while
            // "a:b:c" keeps "b". Without a colon the whole value is used.
            if (bean.getM13().contains(":")) {
                String[] m13 = bean.getM13().split(":", -1);
                all_store_num = m13[1];
            } else {
                all_store_num = bean.getM13();
            }
            String compared_to_previous = "";
            // m16 is split the same way, but its result is passed on without trimming.
            if (bean.getM16().contains(":")) {
                String[] m16 = bean.getM16().split(":", -1);
                compared_to_previous = m16[1];
            } else {
                compared_to_previous = bean.getM16();
            }
            // d1 and m1 become strings through + "" before formatting. all_store_num is trimmed, so
            // "a: 12" gives "12".
            successCallBackInterface.onHeadSuccess(day_finish_rate.floatValue(),month_finish_rate.floatValue(), Utils.fmtMicrometer(bean.getD1() + ""), Utils.fmtMicrometer(bean.getM1() + ""), all_store_num.trim(), compared_to_previous);
        } else {
            successCallBackInterface.onHeadSuccess(0.0f,0.0f, "", "", "", "");
        }

    }
}
