/*
 * Implements the staff model with six near-identical requests, each sending the caller's map
 * unchanged to its own endpoint through DataRequestModel. List loads parse the reply's data array
 * into BusinessMonitorBean items for onSuccess. Saves pass the raw reply straight to
 * onSaveNewPersonSuccess without checking or parsing it. Deletes read a text message from the
 * reply and return it with the position taken from the request map. Empty replies, parse failures
 * and request errors reach onError with the raw reply, and no state is kept between calls.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBusinessMonitorFinishedListener;
import com.valvolia.rc.bean.BusinessMonitorBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessMonitorModelImpl implements BusinessMonitorModel {

    /**
     * 获取人员列表数据
     *
     * @param activity
     * @param params
     * @param successCallBackInterface
     */
    @Override
    public void getData(final Activity activity, HashMap params, final OnBusinessMonitorFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Only a reply that Utils.isNullObject does not flag is parsed; any other reply
                // goes to onError unchanged.
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing data array becomes the text null before GsonToList sees it,
                        // because string concatenation turns a null reference into null.
                        ArrayList<BusinessMonitorBean> list = (ArrayList<BusinessMonitorBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), BusinessMonitorBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLAMY_ACCEPTERLIST, true);
    }

    @Override
    public void getSaveNewPersonData(final Activity activity, HashMap params, final OnBusinessMonitorFinishedListener successCallBackInterface) {
        // This save passes false as the last sendRequest argument, while the list loads and the
        // subordinate save pass true.
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Any reply counts as success here, even an empty one; only a failed request
                // reaches onError.
                successCallBackInterface.onSaveNewPersonSuccess(result);
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLAMY_SAVEACCEPTER, false);
    }

    @Override
    public void getDeletePersonData(final Activity activity, final HashMap params, final OnBusinessMonitorFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The position is read back from the same map that was sent, so it also
                        // travels to the server as a parameter. It must be present, since toString
                        // on a missing entry throws NullPointerException. It must also be numeric,
                        // since Integer.valueOf throws NumberFormatException, which the
                        // JSONException handler does not catch. Both branches give the same
                        // number: "0" gives 0 and "4" gives 4.
                        if (params.get("position").toString().equals("0")) {
                            successCallBackInterface.onDeletePersonSuccess(jsonObject.optString("text"), 0);
                        } else {
                            successCallBackInterface.onDeletePersonSuccess(jsonObject.optString("text"), Integer.valueOf(params.get("position").toString()));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLAMY_DELETEACCEPTER, false);
    }

    /**
     * 获取下级列表数据
     *
     * @param activity
     * @param params
     * @param successCallBackInterface
     */
    @Override
    public void getTheSubordinateListData(Activity activity, HashMap params, final OnBusinessMonitorFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Parsing is the same as in getData and only the endpoint differs; an
                        // absent data array again reaches GsonToList as the text null.
                        ArrayList<BusinessMonitorBean> list = (ArrayList<BusinessMonitorBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), BusinessMonitorBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLAMY_LEADERLIST, true);
    }

    /**
     * 保存新的人员信息
     */
    @Override
    public void getTheSubordinateListSaveNewPersonData(Activity activity, HashMap params, final OnBusinessMonitorFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // As in getSaveNewPersonData, the raw reply is passed on unchecked; only the
                // endpoint and the true flag on sendRequest differ.
                successCallBackInterface.onSaveNewPersonSuccess(result);
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLAMY_SAVELEADER, true);
    }

    /**
     * 删除人员关系
     */
    @Override
    public void getTheSubordinateListDeletePersonData(Activity activity, final HashMap params, final OnBusinessMonitorFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The same position rule as getDeletePersonData applies: the entry must be
                        // present and numeric. For example, "2" comes back as 2 beside the reply's
                        // text, which optString turns into an empty string when it is missing.
                        if (params.get("position").toString().equals("0")) {
                            successCallBackInterface.onDeletePersonSuccess(jsonObject.optString("text"), 0);
                        } else {
                            successCallBackInterface.onDeletePersonSuccess(jsonObject.optString("text"), Integer.valueOf(params.get("position").toString()));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLAMY_DELETELEADER, true);
    }
}
