/*
 * Loads point-set detail rows. getData builds the request parameters from the Activity's launching
 * Intent plus a sort value, sends them to Common.HTTP_LSLAWEEKPLAN_SUITDETAIL, and passes the
 * Gson-parsed rows to the listener. A null-like reply or a parse failure reaches onError with the
 * raw reply, and a transport error reaches it with the request layer's message.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPointsSetFinishedListener;
import com.valvolia.rc.bean.PointsSetBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PointsSetModelImpl implements PointsSetModel {
    @Override
    public void getData(Activity activity, String sort, final OnPointsSetFinishedListener successCallBackInterface) {
        final HashMap<String, String> map = new HashMap<>();
        // Each of wp_id, sday, eday and shops is sent as "" when the Intent lacks the extra or
        // Utils.isNull flags its value. Together with sort, the map therefore always holds five
        // keys.
        map.put("wp_id", activity.getIntent().hasExtra("wp_id") && !Utils.isNull(activity.getIntent().getStringExtra("wp_id"))
                ? activity.getIntent().getStringExtra("wp_id") : "");
        map.put("sday", activity.getIntent().hasExtra("sday") && !Utils.isNull(activity.getIntent().getStringExtra("sday"))
                ? activity.getIntent().getStringExtra("sday") : "");
        map.put("eday", activity.getIntent().hasExtra("eday") && !Utils.isNull(activity.getIntent().getStringExtra("eday"))
                ? activity.getIntent().getStringExtra("eday") : "");
        map.put("shops", activity.getIntent().hasExtra("shops") && !Utils.isNull(activity.getIntent().getStringExtra("shops"))
                ? activity.getIntent().getStringExtra("shops") : "");
        // sort falls back to "" under the same Utils.isNull test.
        map.put("sort", Utils.isNull(sort) ? "" : sort);
        DataRequestModel dm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if(!Utils.isNullObject(response)) {
                    try {
                        JSONObject dataJson = new JSONObject(response);
                        String dates = dataJson.optJSONArray("data") + "";
                        ArrayList<PointsSetBean> list = (ArrayList<PointsSetBean>) GsonUtils.GsonToList(dates, PointsSetBean.class);
                        successCallBackInterface.onSuccess(list);

                    } catch (JSONException e) {
                        // A reply that is not valid JSON is handed to onError as it is, before the
                        // stack trace is printed.
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }

                }else{
                    successCallBackInterface.onError(response);
                }
            }
            @Override
            public void onError(String msg) {
                successCallBackInterface.onError(msg);
            }
        });
        dm.sendRequest(activity, map, Common.HTTP_LSLAWEEKPLAN_SUITDETAIL, true);
    }
}
