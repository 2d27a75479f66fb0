/*
 * Sends the caller's map and turns the reply's "data" array into a list of notice beans for
 * onSuccess. A reply that Utils.isNullObject flags, or that fails to parse, goes to onError as raw
 * text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCompanyNoticeFinishedListener;
import com.valvolia.rc.bean.CompanyNoticeBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OnCompanyNoticeModelImpl implements OnCompanyNoticeModel {

    @Override
    public void getData(Activity activity, HashMap map, final OnCompanyNoticeFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // optJSONArray returns null when "data" is absent, and concatenating it
                        // with "" gives the text "null" that GsonToList then receives; a present
                        // array is passed as its JSON text.
                        ArrayList<CompanyNoticeBean> list = (ArrayList<CompanyNoticeBean>) GsonUtils.GsonToList(jsonObject.optJSONArray("data") + "", CompanyNoticeBean.class);
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(json);
                    }
                } else {
                    successCallBackInterface.onError(json);
                }
            }

            @Override
            public void onError(String json) {
                successCallBackInterface.onError(json);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLASHARE_MEMOLIST, true);
    }
}
