/*
 * Runs three requests against fixed endpoints for visit records: loading the list, liking an entry
 * and deleting an entry. All three report to one OnReturnVisitToRecordFinishedListener. Each
 * method builds a DataRequestModel with its own callback and then sends the request, and the
 * methods share no state. The load passes Gson-parsed ReturnVisitToRecordBean items, the like
 * passes the reply's "text", and the delete passes back the caller's "position" parameter. In
 * every method, request errors go to onError with the reply text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReturnVisitToRecordFinishedListener;
import com.valvolia.rc.bean.ReturnVisitToRecordBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReturnVisitToRecordModelImpl implements ReturnVisitToRecordModel {

    /**
     * 回访记录 --- 获取数据
     *
     * @param activity
     * @param params
     */
    @Override
    public void getData(final Activity activity, HashMap params, final OnReturnVisitToRecordFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // When "data" is missing, the concatenation produces the text "null", and
                        // that is what GsonToList receives.
                        String data = "" + jsonObject.optJSONArray("data");
                        ArrayList<ReturnVisitToRecordBean> infos = (ArrayList<ReturnVisitToRecordBean>) GsonUtils.GsonToList(data, ReturnVisitToRecordBean.class);
                        successCallBackInterface.onSuccess(infos);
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
        });
        dataRequestModel.sendRequest(activity, params, Common.HTTP_LSLAVIP_VISITLIST, true);
    }

    /**
     * 回访记录 --- 点赞
     *
     * @param activity
     * @param params
     * @param successCallBackInterface
     */
    @Override
    public void getGoodData(final Activity activity, HashMap params, final OnReturnVisitToRecordFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Unlike the load, a blank reply to the like request produces no callback at all.
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing "text" field is passed on as an empty string, while malformed
                        // JSON goes to onError instead.
                        String text = jsonObject.optString("text", "");
                        successCallBackInterface.onGoodSuccess("" + text);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        // The final argument is false here and for the delete, but true for the load.
        dataRequestModel.sendRequest(activity, params, Common.HTTP_LSLAVIP_FAVORITE, false);
    }

    /**
     * 回访记录 --- 删除回访
     *
     * @param activity
     * @param params
     * @param successCallBackInterface
     */
    @Override
    public void getDeleteData(final Activity activity, final HashMap params, final OnReturnVisitToRecordFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // The reply body is ignored: any successful response reports the "position" value
                // from the request parameters. The caller must therefore put the position there to
                // learn which item to remove; without it, the listener gets the text "null".
                successCallBackInterface.onDeleteSuccess("" + params.get("position"));
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        });
        dataRequestModel.sendRequest(activity, params, Common.HTTP_LSLAVIP_DELVISIT, false);
    }
}
