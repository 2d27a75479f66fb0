/*
 * Requests a report from the endpoint chosen by the stored item_report_type setting and delivers
 * two results together. The data array arrives as AnalysisOfCommodityStructureBean objects and the
 * title object as an AnalysisOfCommodityStructureTitleBean. Both come from one reply, so the
 * listener receives them in a single onSuccess call.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAnalysisOfCommodityStructureFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.AnalysisOfCommodityStructureBean;
import com.valvolia.rc.bean.AnalysisOfCommodityStructureTitleBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisOfCommodityStructureModelImpl implements AnalysisOfCommodityStructureModel {
    @Override
    public void getData(Activity activity, HashMap hashMap, OnAnalysisOfCommodityStructureFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(final String object) {
                if (!Utils.isNullObject(object)) {
                    try {
                        // The reply is trimmed before parsing, so leading or trailing whitespace
                        // does not break the JSONObject constructor.
                        JSONObject jsonObject = new JSONObject(object.trim());
                        ArrayList mList = (ArrayList) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), AnalysisOfCommodityStructureBean.class);
                        // A missing title object is turned into the text "null" before GsonUtils
                        // binds it.
                        AnalysisOfCommodityStructureTitleBean titleBean = GsonUtils.GsonToBean("" + jsonObject.optJSONObject("title"), AnalysisOfCommodityStructureTitleBean.class);
                        successCallBackInterface.onSuccess(mList, titleBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(object);
                    }
                }
            }

            @Override
            public void onError(String object) {
                // Transport errors are forwarded as received, and the parse errors above also pass
                // the raw reply.
                successCallBackInterface.onError(object);
            }
        }).sendRequest(activity, hashMap, RCApplication.getUserData("item_report_type").equals("1") ? Common.HTTP_LSLAFORMM_STRUCTURE : Common.HTTP_LSLAFORMIM_ISTRUCTURE, true);
    }
}
