/*
 * Implements four requests that share one listener. getData loads a notice detail.
 * getBackToTheSideData, getLoveData and getCanCelData each send the caller's map to their own
 * endpoint and report the reply's "text" field through their own success callback. getData maps
 * the whole reply onto a CompanyNoticeDetailsBean with GsonUtils and hands it to onSuccess. It
 * then builds a file list from the bean's data_file URLs for onFileListSuccess. Empty replies and
 * request errors go to onError, and so do JSON parse failures in the three text methods.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCompanyNoticeDetailsFinishedListener;
import com.valvolia.rc.bean.CompanyNoticeDetailsBean;
import com.valvolia.rc.bean.CompanyNoticeDetailsFileBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyNoticeDetailsModelImpl implements CompanyNoticeDetailsModel {
    @Override
    public void getData(final Activity activity, HashMap map, final OnCompanyNoticeDetailsFinishedListener successCallBackInterface) {

        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    // Here the reply is mapped straight onto the bean by Gson, with no JSONObject
                    // step, so this method has no JSONException catch.
                    CompanyNoticeDetailsBean bean = GsonUtils.GsonToBean(response, CompanyNoticeDetailsBean.class);
                    // onSuccess runs before the file list is built, so the listener gets the
                    // detail first and onFileListSuccess second.
                    successCallBackInterface.onSuccess(bean);
                    ArrayList<CompanyNoticeDetailsFileBean> list = new ArrayList<>();
                    // With no data_file the loop is skipped, and onFileListSuccess still fires
                    // with an empty list.
                    if (bean.getData_file() != null) {
                        for (String str : bean.getData_file().getData()) {
                            CompanyNoticeDetailsFileBean fileBean=new CompanyNoticeDetailsFileBean();
                            fileBean.setUrl(str);
                            // The display name is the text after the last "/", so "a/b/report.pdf"
                            // gives "report.pdf". With no "/", lastIndexOf returns -1, the start
                            // index becomes 0 and the whole URL is kept.
                            fileBean.setName(""+str.substring(str.lastIndexOf("/")+1,str.length()));
                            // Type 1 goes to a URL that contains ".pdf" or ".PDF" anywhere, such
                            // as "x.pdf". A mixed-case ".Pdf" and every other URL get type 2.
                            if (str.contains(".pdf")||str.contains(".PDF")){
                                fileBean.setType(1);
                            }else{
                                fileBean.setType(2);
                            }
                            list.add(fileBean);
                        }
                    }
                    successCallBackInterface.onFileListSuccess(list);

                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };


        DataRequestModel model = new DataRequestModel(activity, callback);
        model.sendRequest(activity, map, Common.HTTP_LSLASHARE_MEMODETAIL, true);
    }

    @Override
    public void getBackToTheSideData(final Activity activity, HashMap map, final OnCompanyNoticeDetailsFinishedListener successCallBackInterface) {

        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                        // A missing "text" becomes an empty string. The result goes to
                        // onBackToTheSideSuccess, which no other method here calls.
                        successCallBackInterface.onBackToTheSideSuccess(object.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }

                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };


        DataRequestModel model = new DataRequestModel(activity, callback);
        model.sendRequest(activity, map, Common.HTTP_LSLASHARE_CANCELMEMO, true);
    }

    @Override
    public void getLoveData(final Activity activity, HashMap map, final OnCompanyNoticeDetailsFinishedListener successCallBackInterface) {

        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                        // Same handling as the method above, except that the text goes to
                        // onLoveSuccess and the request targets
                        // Common.HTTP_LSLASHARE_MEMOFAVORITE.
                        successCallBackInterface.onLoveSuccess(object.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }

                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };


        DataRequestModel model = new DataRequestModel(activity, callback);
        model.sendRequest(activity, map, Common.HTTP_LSLASHARE_MEMOFAVORITE, true);
    }

    @Override
    public void getCanCelData(final Activity activity, HashMap map, final OnCompanyNoticeDetailsFinishedListener successCallBackInterface) {
        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                        // Same handling again, with the text sent to onCancelSuccess and the
                        // request going to Common.HTTP_LSLASHARE_CANCELFAVORITE.
                        successCallBackInterface.onCancelSuccess(object.optString("text", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };


        DataRequestModel model = new DataRequestModel(activity, callback);
        model.sendRequest(activity, map, Common.HTTP_LSLASHARE_CANCELFAVORITE, true);
    }
}
