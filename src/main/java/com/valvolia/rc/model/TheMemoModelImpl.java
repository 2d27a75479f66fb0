/*
 * Loads, adds and deletes memo entries: each method builds a parameter map, sends it through
 * DataRequestModel to a fixed endpoint, and passes the reply to a listener. Each method creates
 * its own anonymous IRequestCallback, so calls share no state. getData and getSavePersonNoteData
 * read the date they send from the calling activity's intent. Request errors, empty replies and
 * JSON that cannot be parsed all end in the listener's onError with the raw text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTheMemoFinishedListener;
import com.valvolia.rc.bean.TheMemoBean;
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

public class TheMemoModelImpl implements TheMemoModel {

    @Override
    public void getData(final Activity activity, final OnTheMemoFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        // A missing or blank date or shop_code extra is sent as an empty string rather than left
        // out, so both keys are always present in the request.
        String date = "";
        if (activity.getIntent().hasExtra("date") && !Utils.isNull(activity.getIntent().getStringExtra("date"))) {
            date = activity.getIntent().getStringExtra("date");
        }
        String shop_code = "";
        if (activity.getIntent().hasExtra("shop_code") && !Utils.isNull(activity.getIntent().getStringExtra("shop_code"))) {
            shop_code = activity.getIntent().getStringExtra("shop_code");
        }
        map.put("date", date);
        map.put("shop_code", shop_code);
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        ArrayList<TheMemoBean> list = new ArrayList<>();
                        // optJSONArray gives null for a missing key, and "" + null is the text
                        // "null", so GsonUtils receives either the array's JSON text or that word.
                        ArrayList<TheMemoBean> dz = (ArrayList<TheMemoBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data_dz"), TheMemoBean.class);
                        if (dz.size() > 0) {
                            list.addAll(dz);
                        }
                        ArrayList<TheMemoBean> gk = (ArrayList<TheMemoBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data_gk"), TheMemoBean.class);
                        // The merged list holds the dz entries, then one bean whose only set field
                        // is type 2, then the gk entries. With 2 dz and 3 gk items the list holds
                        // 6 beans, and the type-2 bean sits at index 2. That bean is added even
                        // when both arrays are empty, so the list always has at least one entry.
                        TheMemoBean memoBean = new TheMemoBean();
                        memoBean.setType(2);
                        list.add(memoBean);
                        if (gk.size() > 0) {
                            list.addAll(gk);
                        }
                        // data1 falls back to an empty string when it is absent, and optString
                        // without a default also yields an empty string for a missing data2 or
                        // data3.
                        successCallBackInterface.onSuccess(jsonObject.optString("data1", ""), jsonObject.optString("data2"), jsonObject.optString("data3"), list);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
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
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLADAILY_MEMOLIST, true);
    }

    @Override
    public void getSavePersonNoteData(Activity activity, String str, final OnCommonFinishedListener commonFinishedListener) {
        // Blank input shows a toast and returns before any request is made, so neither listener
        // method is called in that case.
        if (Utils.isNull(str)) {
            ToastUtils.showTextToast(activity, "请输入内容");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        String date = "";
        if (activity.getIntent().hasExtra("date") && !Utils.isNull(activity.getIntent().getStringExtra("date"))) {
            date = activity.getIntent().getStringExtra("date");
        }
        map.put("date", date);
        // Only date and memo are sent; unlike getData, no shop_code goes with this request.
        map.put("memo", str);
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        commonFinishedListener.onSuccess(jsonObject.optString("text", ""));
                    } catch (JSONException e) {
                        commonFinishedListener.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    commonFinishedListener.onError(result);
                }
            }

            @Override
            public void onError(String str) {
                commonFinishedListener.onError(str);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLADAILY_ADDPRIVATEMEMO, true);
    }

    @Override
    public void getDeleteData(Activity activity, String um_id, final OnTheMemoFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        // um_id is sent as given, with no blank check.
        map.put("um_id", um_id);
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A successful delete is reported through onDeleteSuccess, not onSuccess,
                        // with the reply's text field or an empty string when that field is
                        // absent.
                        successCallBackInterface.onDeleteSuccess(jsonObject.optString("text", ""));
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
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
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLADAILY_DELETEMEMO, true);
    }
}
