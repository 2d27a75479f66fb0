/*
 * Sends three requests through DataRequestModel, each to its own endpoint constant in Common, and
 * hands every reply to the caller's OnNewAWeekHasFinishedListener. The add call reports success
 * with an empty bean. The save call forwards the raw reply text. The detail call turns the reply
 * into a NewAWeekHasBean with GsonUtils. Network failures in all three reach onError with
 * DataRequestModel's message, and no state is kept, so the calls may come in any order.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewAWeekHasFinishedListener;
import com.valvolia.rc.bean.NewAWeekHasBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

public class NewAWeekHasModelImpl implements NewAWeekHasModel {

    @Override
    public void getAddData(Activity activity, HashMap hashMap, final OnNewAWeekHasFinishedListener successCallBackInterface) {
        // Of the three requests here, only this one passes false as the last sendRequest argument;
        // what that flag changes is decided inside DataRequestModel.
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // The reply is only tested, never parsed: any reply Utils.isNullObject accepts
                // yields a new, empty NewAWeekHasBean, so the listener gets no fields back from
                // the add.
                if (!Utils.isNullObject(result)){
                    //正常返回
                    successCallBackInterface.onAddSuccess(new NewAWeekHasBean());
                }else{
                    //返回格式错误
                    successCallBackInterface.onError(result);
                }
            }
            @Override
            public void onError(String errorMessage) {
                //出错
                successCallBackInterface.onError(errorMessage);
            }
        }).sendRequest(activity,hashMap, Common.HTTP_LSLAWEEKPLAN_ADD,false);
    }

    @Override
    public void getSaveData(Activity activity, HashMap hashMap, final OnNewAWeekHasFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // No check is made here, so whatever text arrives, an empty reply included, goes
                // to onSaveSuccess.
                successCallBackInterface.onSaveSuccess(result);
            }

            @Override
            public void onError(String errorMessage) {
                //出错
                successCallBackInterface.onError(errorMessage);
            }
        }).sendRequest(activity,hashMap, Common.HTTP_LSLAWEEKPLAN_EDIT,true);
    }

    @Override
    public void getDetailsData(Activity activity, HashMap hashMap, final OnNewAWeekHasFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)){
                    //正常返回
                    NewAWeekHasBean newAWeekHasBean = GsonUtils.GsonToBean(result,NewAWeekHasBean.class);
                    // GsonToBean runs outside any try block, so if it throws, the exception leaves
                    // onSuccess and the listener hears nothing.
                    successCallBackInterface.onDetailsSuccess(newAWeekHasBean);
                }else{
                    //返回格式错误
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String errorMessage) {
                //出错
                successCallBackInterface.onError(errorMessage);
            }
        }).sendRequest(activity,hashMap, Common.HTTP_LSLAWEEKPLAN_DETAIL,true);
    }
}
