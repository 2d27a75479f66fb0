/*
 * Uploads a member's head picture reference. It first checks that the member number and the
 * picture path are both present, then posts them to the member-picture endpoint. The server's
 * message, or the error text, goes to the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LookMemberHeaderImageModelImpl implements LookMemberHeaderImageModel {
    @Override
    public void getUpHeaderImgData(final Activity activity, String vip_no, String picPath, final OnCommonFinishedListener successCallBackInterface) {
        // Each guard shows a toast and returns before any request is built, so the listener is
        // never called for rejected input.
        if (Utils.isNull(vip_no)) {
            ToastUtils.showTextToast(activity, "会员id为空");
            return;
        }
        if (Utils.isNull(picPath)) {
            ToastUtils.showTextToast(activity, "会员头像路径为空");
            return;
        }
        // The picture path is sent under the key "p0", next to "vip_no".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("vip_no", vip_no);
        hashMap.put("p0", picPath);
        DataRequestModel dataExchangeModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                // A reply whose text is not JSON ends in onError with the raw reply.
                if (!Utils.isNullObject(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // A JSON reply without "text" still counts as success and carries the
                        // fixed upload-success message instead.
                        successCallBackInterface.onSuccess(jsonObject.has("text") ? jsonObject.optString("text") : "头像上传成功");
                    } catch (JSONException e) {
                        successCallBackInterface.onError(data);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(data);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        // The request goes to Common.HTTP_LSLAVIP_ADDVIPPIC, and its answer arrives through the
        // anonymous callback above.
        dataExchangeModel.sendRequest(activity, hashMap, Common.HTTP_LSLAVIP_ADDVIPPIC, true);
    }
}
