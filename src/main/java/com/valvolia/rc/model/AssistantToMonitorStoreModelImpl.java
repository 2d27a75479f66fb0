/*
 * Loads store rows for an assistant-to-monitor detail and puts an extra marker bean at the front.
 * getData ignores its map argument and builds the request from the launching Intent instead: the
 * "day" extra, plus the area_shop_code of the serialized "bean" extra as "shops". The response's
 * data array becomes a list of AssistantToMonitorStoreBean, a bean of type 1 is inserted at index
 * 0, and the list goes to the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAssistantToMonitorStoreFinishedListener;
import com.valvolia.rc.bean.AssistantToMonitorBean;
import com.valvolia.rc.bean.AssistantToMonitorStoreBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AssistantToMonitorStoreModelImpl implements AssistantToMonitorStoreModel {

    @Override
    public void getData(final Activity activity, HashMap map, final OnAssistantToMonitorStoreFinishedListener successCallBackInterface) {
        // The activity is expected to have been started with a Serializable "bean" extra; when
        // that extra is absent, "shops" is sent as an empty string.
        AssistantToMonitorBean assistantToMonitorBean = (AssistantToMonitorBean) activity.getIntent().getSerializableExtra("bean");
        HashMap<String, String> postData = new HashMap<String, String>();
        // "day" is sent as the Intent holds it, with no default substituted, unlike "shops".
        postData.put("day", activity.getIntent().getStringExtra("day"));
        postData.put("shops", assistantToMonitorBean == null ? "" : assistantToMonitorBean.getArea_shop_code());
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        ArrayList<AssistantToMonitorStoreBean> list = (ArrayList<AssistantToMonitorStoreBean>) GsonUtils.GsonToList("" + obj.optJSONArray("data"), AssistantToMonitorStoreBean.class);
                        // The inserted bean has only its type set, so anything reading the list
                        // must treat index 0 differently. For example, three stores in the
                        // response give four entries, with the type-1 bean first.
                        AssistantToMonitorStoreBean bean = new AssistantToMonitorStoreBean();
                        bean.setType(1);
                        list.add(0, bean);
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
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, postData, Common.HTTP_LSLAMONITOR_FOURDETAIL, true);
    }

}
