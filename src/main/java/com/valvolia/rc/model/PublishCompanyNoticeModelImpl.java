/*
 * Requests company-notice details and publishes a notice through DataRequestModel.
 * getBackToTheSideData maps the whole response onto a CompanyNoticeDetailsBean. When that bean's
 * memo id is "0", it substitutes the copy saved in user data under
 * "PublishCompanyNoticeActivity_data", if one exists. getNewCompanyNoticeData delivers the
 * response's "text" field. Both methods send failures to the listener's onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPublishCompanyNoticeFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.CompanyNoticeDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishCompanyNoticeModelImpl implements PublishCompanyNoticeModel {
    @Override
    public void getBackToTheSideData(Activity activity, HashMap params, final OnPublishCompanyNoticeFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    // The whole body is mapped by Gson rather than org.json, so this branch has no
                    // JSONException handling.
                    CompanyNoticeDetailsBean data = GsonUtils.GsonToBean(result, CompanyNoticeDetailsBean.class);
                    // The stored notice replaces the server one only when two conditions hold: the
                    // server returned memo id "0" and the stored value passes the Utils.isNull
                    // check.
                    if (data.getMemo_id().equals("0") && !Utils.isNull(RCApplication.getUserData("PublishCompanyNoticeActivity_data"))) {
                        data = GsonUtils.GsonToBean(RCApplication.getUserData("PublishCompanyNoticeActivity_data"), CompanyNoticeDetailsBean.class);
                    }
                    successCallBackInterface.onBackToTheSideSuccess(data);
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String err) {
                successCallBackInterface.onError(err);
            }
        });
        model.sendRequest(activity, params, Common.HTTP_LSLASHARE_CANCELMEMODETAIL, true);
    }

    @Override
    public void getNewCompanyNoticeData(Activity activity, HashMap params, final OnPublishCompanyNoticeFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if(!Utils.isNullObject(result)){
                    try {
                        JSONObject root = new JSONObject(result);
                        // A missing "text" field is delivered as an empty string.
                        successCallBackInterface.onNewCompanyNoticeSuccess(root.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String err) {
                successCallBackInterface.onError(err);
            }
        });
        model.sendRequest(activity,params, Common.HTTP_LSLASHARE_PUBLISHMEMO,true);
    }
}
