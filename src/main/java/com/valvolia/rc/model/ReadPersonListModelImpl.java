/*
 * Sends the caller's parameters to the HTTP_LSLASHARE_MEMOREADER endpoint constant and maps the
 * data array of the reply into ReadPersonListBean objects for the listener. An unparsable reply, a
 * reply flagged by Utils.isNullObject, or a transport error each ends in onError with the raw
 * response.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReadPersonListFinishedListener;
import com.valvolia.rc.bean.ReadPersonListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadPersonListModelImpl implements ReadPersonListModel {
    @Override
    public void getData(Activity activity, HashMap<String, String> params, final OnReadPersonListFinishedListener successCallBackInterface) {
        DataRequestModel drm = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        // Concatenation turns the data array into JSON text for GsonToList; if the
                        // reply has no data array, the text passed on is "null".
                        ArrayList<ReadPersonListBean> list = (ArrayList<ReadPersonListBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"),
                                ReadPersonListBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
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
        // The parameter map is sent unchanged, so the caller supplies every key.
        drm.sendRequest(activity, params, Common.HTTP_LSLASHARE_MEMOREADER, true);
    }
}
