/*
 * Reads request values from the launching activity's intent rather than from method parameters,
 * then sends one of three requests through DataRequestModel. getData loads a
 * RecommendedReasonsBean list for the item_id extra. getAddNewNoteData and getModifyNoteData send
 * a memo and report the reply's text through one shared success method. That method tells the two
 * apart by a false or true flag. Both note methods reject an empty memo with a toast before any
 * request is built. Any intent extra that is absent or flagged by Utils.isNull is sent as an empty
 * string.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnRecommendedReasonsFinishedListener;
import com.valvolia.rc.bean.RecommendedReasonsBean;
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

public class RecommendedReasonsModelImpl implements RecommendedReasonsModel {
    @Override
    public void getData(Activity activity, final OnRecommendedReasonsFinishedListener successCallBackInterface) {
        HashMap<String, String> params = new HashMap<>();
        // The extra is used only when the intent has it and Utils.isNull does not flag it;
        // otherwise item_id is sent as an empty string, so the key is always present.
        params.put("item_id", activity.getIntent().hasExtra("item_id") && !Utils.isNull(activity.getIntent().getStringExtra("item_id"))
                ? activity.getIntent().getStringExtra("item_id") : "");
        DataRequestModel drm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        // Concatenation turns the data array into JSON text for GsonToList, and
                        // the resulting list goes to onSuccess with no empty check.
                        ArrayList<RecommendedReasonsBean> list = (ArrayList<RecommendedReasonsBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"),
                                RecommendedReasonsBean.class);
                        successCallBackInterface.onSuccess(list);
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
        drm.sendRequest(activity, params, Common.HTTP_LSLAWARDROBE_SHOPREASONLIST, true);
    }

    @Override
    public void getAddNewNoteData(Activity activity, String memo, final OnRecommendedReasonsFinishedListener successCallBackInterface) {
        // This guard runs before anything else: an empty memo shows a toast and returns, so no
        // request is sent and the listener is never called.
        if (Utils.isNull(memo)) {
            ToastUtils.showTextToast(activity, "请输入内容");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // type and date each come from intent extras and fall back to an empty string; memo needs
        // no fallback because it already passed the guard.
        params.put("type", activity.getIntent().hasExtra("type") && !Utils.isNull(activity.getIntent().getStringExtra("type"))
                ? activity.getIntent().getStringExtra("type") : "");
        params.put("date", activity.getIntent().hasExtra("date") && !Utils.isNull(activity.getIntent().getStringExtra("date"))
                ? activity.getIntent().getStringExtra("date") : "");
        params.put("memo", memo);
        DataRequestModel drm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        // false marks this reply as coming from adding a note; getModifyNoteData
                        // passes true to the same listener method.
                        successCallBackInterface.onAddNewNoteOrModifyDataSuccess(jsonObject.optString("text", ""), false);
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
        drm.sendRequest(activity, params, Common.HTTP_LSLADAILY_ADDMEMO, true);
    }

    @Override
    public void getModifyNoteData(Activity activity, String memo, final OnRecommendedReasonsFinishedListener successCallBackInterface) {
        // The same empty-memo guard as for adding applies here: a toast is shown, and neither a
        // request nor a callback follows.
        if (Utils.isNull(memo)) {
            ToastUtils.showTextToast(activity, "请输入内容");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // um_id is the only identifier sent with the memo; it comes from the intent extra and
        // falls back to an empty string when absent or flagged.
        params.put("um_id", activity.getIntent().hasExtra("um_id") && !Utils.isNull(activity.getIntent().getStringExtra("um_id"))
                ? activity.getIntent().getStringExtra("um_id") : "");
        params.put("memo", memo);
        DataRequestModel drm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        // true marks the reply as coming from an edit, so the listener can handle
                        // add and edit through one success path.
                        successCallBackInterface.onAddNewNoteOrModifyDataSuccess(jsonObject.optString("text", ""), true);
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
        drm.sendRequest(activity, params, Common.HTTP_LSLADAILY_EDITMEMO, true);
    }
}
