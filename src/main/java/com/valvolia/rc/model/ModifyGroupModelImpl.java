/*
 * Sends four group-related requests through DataRequestModel and turns each reply into a call on
 * one OnModifyGroupFinishedListener. Each method builds a fresh DataRequestModel with an anonymous
 * IRequestCallback, then calls sendRequest with the caller's parameter map and a fixed Common
 * endpoint, so the result arrives later on the callback rather than as a return value. The
 * group-edit reply is forwarded as raw text, the shop-edit and delete replies are reduced to their
 * "text" field, and the shop-list reply is parsed into DoubleShopTwoBean items. Transport failures
 * and JSON parse failures are reported through the listener's onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnModifyGroupFinishedListener;
import com.valvolia.rc.bean.DoubleShopTwoBean;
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

public class ModifyGroupModelImpl implements ModifyGroupModel {
    @Override
    public void getModifyGroupData(Activity activity, HashMap map, final OnModifyGroupFinishedListener successCallBackInterface) {
        // The callback is built before the request is sent, and the listener is final so the
        // anonymous class can still reach it when the reply comes back.
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                // The body is passed on unparsed, so any reading of the edit result is left to the
                // listener.
                successCallBackInterface.onModifyGroupSuccess(response);
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        // Unlike the other three requests in this class, this one passes false as the last
        // sendRequest argument.
        model.sendRequest(activity, map, Common.HTTP_LSLAMY_EDITGROUP, false);
    }

    @Override
    public void getModifyGroupShopData(Activity activity, HashMap map, final OnModifyGroupFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                // A response that Utils.isNullObject flags falls through here with no listener
                // call at all.
                if (!Utils.isNullObject(response)){
                    try {
                        // trim() strips surrounding whitespace first; text that is not a JSON
                        // object throws JSONException and is reported through onError with the raw
                        // response.
                        JSONObject jsonObject = new JSONObject(response.trim());

                        // optString with an empty fallback means the listener gets an empty
                        // string, never null, when the reply has no "text" key.
                        successCallBackInterface.onModifyShopsSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();

                        successCallBackInterface.onError(response);
                    }

                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        model.sendRequest(activity, map, Common.HTTP_LSLAMY_EDITGROUPSHOP, true);
    }

    @Override
    public void getGroupShopData(Activity activity, HashMap map, final OnModifyGroupFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.trim());
                        // optJSONArray yields null when "data" is missing or is not an array.
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // String concatenation turns the array back into JSON text for GsonToList,
                        // and into the text "null" when the array is absent.
                        ArrayList<DoubleShopTwoBean> items = (ArrayList<DoubleShopTwoBean>) GsonUtils.GsonToList("" + jsonArray, DoubleShopTwoBean.class);
                        // The null check keeps the loop from failing on a null list; the listener
                        // still receives that null list.
                        if (items != null ) {
                            for (DoubleShopTwoBean bean:items){
                                // Each returned shop is flagged as chosen before the list is
                                // handed on.
                                bean.setChoose(true);
                            }
                        }
                        successCallBackInterface.onShopsSuccess(items);

                    } catch (JSONException e) {
                        e.printStackTrace();

                        successCallBackInterface.onError(response);

                    }

                } else {
                    // Here an empty response is reported as an error, unlike the shop-edit and
                    // delete handlers in this class.
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        model.sendRequest(activity, map, Common.HTTP_LSLADAILY_USERGROUPSHOP, true);
    }

    @Override
    public void getDeleteGroupData(Activity activity, HashMap map, final OnModifyGroupFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)){
                    try {
                        JSONObject jsonObject = new JSONObject(response.trim());

                        // Same handling as the shop-edit reply: only the "text" field reaches
                        // onDeleteGroupSuccess, as an empty string when absent.
                        successCallBackInterface.onDeleteGroupSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();

                        successCallBackInterface.onError(response);
                    }

                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        model.sendRequest(activity, map, Common.HTTP_LSLAMY_DELETEGROUP, true);
    }
}
