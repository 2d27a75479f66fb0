/*
 * Sends one member's mark changes to HTTP_LSLAVIP_EDITVIPSIGN and reports the reply's "text"
 * value. The member number and shop code come from the launching intent and the flags from the
 * arguments, and each null or empty value, as judged by Utils.isNull, is sent as an empty string.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkChangedModelImpl implements MarkChangedModel {
    @Override
    public void getData(Activity mActivity, String type, String sign, String star,
                        String hmd, String delete, final OnCommonFinishedListener onCommonFinishedListener) {
        HashMap props = new HashMap();
        props.put("vip_no", Utils.isNull(mActivity.getIntent().getStringExtra("vip_no"))?
                "":mActivity.getIntent().getStringExtra("vip_no"));
        props.put("shop_code", Utils.isNull(mActivity.getIntent().getStringExtra("shop_code"))?
                "":mActivity.getIntent().getStringExtra("shop_code"));
        // The fifth parameter, named blacklist in the interface, arrives here as hmd and is sent
        // as is_heimingdan.
        props.put("sign_shougong", Utils.isNull(sign)?"":sign);
        props.put("is_xingbiao", Utils.isNull(star)?"":star);
        props.put("is_heimingdan", Utils.isNull(hmd)?"":hmd);
        props.put("is_del_shougong", Utils.isNull(delete)?"":delete);
        // type is put as given, without the empty-string substitution used for the other fields,
        // so a null type goes into the map as null.
        props.put("type", type);
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                if (!Utils.isNullObject(backData)){
                    try {
                        JSONObject json = new JSONObject(backData);
                        // optString without a default returns an empty string for a missing
                        // "text", so that case still counts as success.
                        onCommonFinishedListener.onSuccess(""+json.optString("text"));
                    } catch (JSONException e) {
                        // Malformed JSON is reported with the raw reply as the error text.
                        onCommonFinishedListener.onError(backData);
                        e.printStackTrace();
                    }
                }else{
                    onCommonFinishedListener.onError(backData);
                }
            }

            @Override
            public void onError(String errorMsg) {
                onCommonFinishedListener.onError(errorMsg);
            }
        }).sendRequest(mActivity,props, Common.HTTP_LSLAVIP_EDITVIPSIGN,true);
    }
}
