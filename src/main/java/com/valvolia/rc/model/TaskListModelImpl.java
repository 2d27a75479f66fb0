/*
 * Sends the caller's map to the task user records endpoint and parses the reply's "data" array
 * into TaskListBean objects. An empty reply, a JSON parse failure or a transport error is each
 * reported through onError. The first two of these carry the raw reply text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTaskListFinishedListener;
import com.valvolia.rc.bean.TaskListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskListModelImpl implements TaskListModel {

    @Override
    public void getData(Activity activity, HashMap<String, String> map, final OnTaskListFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        // An absent "data" key makes optJSONArray return null, so GsonUtils is
                        // asked to convert the text "null".
                        ArrayList<TaskListBean> list_data = (ArrayList<TaskListBean>) GsonUtils.GsonToList("" + obj.optJSONArray("data"), TaskListBean.class);
                        successCallBackInterface.onSuccess(list_data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The stack trace is printed before onError runs, so it is logged even if
                        // the listener throws.
                        successCallBackInterface.onError(result);

                    }
                } else {
                    successCallBackInterface.onError(result);

                }
            }

            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLATASK_TASKUSERRECORDS, true);
    }
}
