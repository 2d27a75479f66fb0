/*
 * Sends the caller's map to one endpoint and parses the reply as a bare JSON array of
 * TheWaitingThinkingDetailsBean.TaskShopsBean items for onSuccess, instead of reading a data
 * field.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnChooseExecutorFinishedListener;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseExecutorModelImpl implements ChooseExecutorModel {
    @Override
    public void getData(final Activity activity, HashMap params, final OnChooseExecutorFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Utils.isNullArray gates the parse, and a flagged reply or a request error
                // reaches onError with the raw reply. The reply goes to GsonToList unchanged with
                // no org.json step, so there is no JSONException handler here.
                if (!Utils.isNullArray(result)) {
                    ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> list = (ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean>) GsonUtils.GsonToList(result, TheWaitingThinkingDetailsBean.TaskShopsBean.class);
                    successCallBackInterface.onSuccess(list);
                } else {
                    successCallBackInterface.onError(result);
                }
            }
            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLATASK_SHOPUSERS, true);
    }
}
