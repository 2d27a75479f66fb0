/*
 * Implements the return-visit requests by sending each through DataRequestModel and converting the
 * reply before it reaches the listener. Add, edit and finish parse the reply as a JSON object and
 * pass on its "text" field. Details maps the reply onto a ReturnRecordsDetailsBean with GsonUtils.
 * getLengthImgData first packs a list of image URLs into a string-encoded JSON parameter and
 * passes on the reply's "url" field. Details and the image call never use onError; they signal
 * failure with null or an empty string, so listeners must check for those.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewAddReturnVisitToRecordFinishedListener;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.ReturnRecordsDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewAddReturnVisitToRecordModelImpl implements NewAddReturnVisitToRecordModel {

    @Override
    public void getAddNewReturnData(Activity activity, HashMap hashMap, final OnNewAddReturnVisitToRecordFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty or unparsable reply is forwarded unchanged to onError so the listener
                // can show what came back; a JSON object without "text" still counts as success
                // with an empty string.
                if (!Utils.isNullObject(result)){
                    //正常返回
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        successCallBackInterface.onAddNewReturnSuccess(jsonObject.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        //返回格式错误
                        successCallBackInterface.onError(result);
                    }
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
        }).sendRequest(activity,hashMap, Common.HTTP_LSLAVIP_ADDVISIT,true);
    }

    @Override
    public void getReturnDetailsData(Activity activity, HashMap hashMap, final OnNewAddReturnVisitToRecordFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {

                // A reply that Utils.isNullObject rejects gives onReturnDetailsSuccess(null); a
                // parse exception from GsonToBean is not caught here.
                if (!Utils.isNullObject(result)){
                    //正常返回
                    ReturnRecordsDetailsBean returnRecordsDetailsBean = GsonUtils.GsonToBean(result, ReturnRecordsDetailsBean.class);
                    successCallBackInterface.onReturnDetailsSuccess(returnRecordsDetailsBean);
                }else{
                    //返回格式错误
                    successCallBackInterface.onReturnDetailsSuccess(null);
                }
            }

            // Network errors also arrive as onReturnDetailsSuccess(null); this method never calls
            // onError, so a null bean is the listener's only failure signal.
            @Override
            public void onError(String errorMessage) {
                //出错
                successCallBackInterface.onReturnDetailsSuccess(null);
            }
        }).sendRequest(activity,hashMap, Common.HTTP_LSLAVIP_DETAILVISIT,true);
    }

    @Override
    public void getReturnEditDetailsData(Activity activity, HashMap hashMap, final OnNewAddReturnVisitToRecordFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)){
                    //正常返回
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Same handling as the add call, but the "text" value goes to
                        // onEditReturnDetailsSuccess.
                        successCallBackInterface.onEditReturnDetailsSuccess(jsonObject.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        //返回格式错误
                        successCallBackInterface.onError(result);
                    }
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
        }).sendRequest(activity,hashMap, Common.HTTP_LSLAVIP_EDITVISIT,true);
    }

    @Override
    public void getReturnFinishDetailsData(Activity activity, HashMap hashMap, final OnNewAddReturnVisitToRecordFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)){
                    //正常返回
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Finishing reports through onFinishAddReturnData; unparsable replies
                        // still go to onError.
                        successCallBackInterface.onFinishAddReturnData(jsonObject.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        //返回格式错误
                        successCallBackInterface.onError(result);
                    }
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
        }).sendRequest(activity,hashMap, Common.HTTP_LSLAVIP_FINISHVISIT,true);
    }

    @Override
    public void getLengthImgData(Activity activity, ArrayList<AddImageViewBean> data, final OnNewAddReturnVisitToRecordFinishedListener successCallBackInterface) {
        // A null or empty list sends no request and reports an empty string at once, the same
        // value every failure below reports.
        if (data!=null&&data.size()!=0){
            JSONArray jsonArray = new JSONArray();
            for (int i=0;i<data.size();i++){
                // Entries whose URL Utils.isNull rejects are skipped, so if none qualify the
                // request still goes out with an empty array.
                if (!Utils.isNull(data.get(i).getUrl())){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("item_file",data.get(i).getUrl());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            JSONObject j = new JSONObject();
            try {
                // The array is stored as its text, not as a nested array, so the parameter is JSON
                // inside a string inside JSON: one URL a.jpg gives [{"item_file":"a.jpg"}] and
                // then {"data":"[{\"item_file\":\"a.jpg\"}]"}.
                j.put("data","" + jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HashMap hashMap = new HashMap();
            // The whole object is sent again as text under the single form key "data".
            hashMap.put("data",""+j);
            new DataRequestModel(activity, new IRequestCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!Utils.isNullObject(result)){
                        //正常返回
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The long image's location is read from "url"; a reply without it
                            // yields an empty string, which the listener cannot tell apart from a
                            // failure.
                            successCallBackInterface.onLengthImgSuccess(jsonObject.optString("url", ""));
                        } catch (JSONException e) {
                            //返回格式错误
                            successCallBackInterface.onLengthImgSuccess("");
                            e.printStackTrace();
                        }
                    }else{
                        //返回格式错误
                        successCallBackInterface.onLengthImgSuccess("");
                    }
                }

                // Network errors, too, only become an empty string through onLengthImgSuccess.
                @Override
                public void onError(String errorMessage) {
                    //出错

                    successCallBackInterface.onLengthImgSuccess("");
                }
            }).sendRequest(activity,hashMap, Common.HTTP_LSLAWARDROBE_LONGPIC,true);
        }else{
            successCallBackInterface.onLengthImgSuccess("");
        }
    }
}
