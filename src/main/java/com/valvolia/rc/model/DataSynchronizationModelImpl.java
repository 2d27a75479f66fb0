/*
 * Sends data-synchronization requests through DataRequestModel and turns the outcome into listener
 * calls. getData posts its parameters to Common.HTTP_LSLADAILY_GETDATA, sends request errors
 * straight to onError, and reports success from a separate thread after a fixed pause.
 * getDoingOrFinishData posts to Common.HTTP_LSLADAILY_LASTDATA and parses the reply's data object
 * into a DataSynchronizationBean. Both methods return at once, and their results arrive later
 * through the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDataSynchronizationFinishedListener;
import com.valvolia.rc.bean.DataSynchronizationBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DataSynchronizationModelImpl implements DataSynchronizationModel {
    @Override
    public void getData(final Activity activity, HashMap hashMap, final OnDataSynchronizationFinishedListener successCallBackInterface) {
        IRequestCallback requestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };
        DataRequestModel dataRequestModel = new DataRequestModel(activity, requestCallback);
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLADAILY_GETDATA, false);
        // Success reaches the listener from Runner, not from the reply callback. It arrives about
        // five seconds after this call, whether or not the request has answered.
        new Thread(new Runner(successCallBackInterface)).start();
    }

    @Override
    public void getDoingOrFinishData(final Activity activity, HashMap hashMap, final OnDataSynchronizationFinishedListener successCallBackInterface) {
        IRequestCallback requestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        // The reply is trimmed before it is parsed. A body that is not a JSON
                        // object lands in the catch, and its raw text is passed to onError.
                        JSONObject jsonObject = new JSONObject(result.trim());
                        JSONObject json = jsonObject.optJSONObject("data");
                        // Joining with an empty string turns the data object into its JSON text,
                        // or turns a missing data key into the text null, before GsonUtils maps it
                        // onto the bean.
                        DataSynchronizationBean bean = GsonUtils.GsonToBean("" + json, DataSynchronizationBean.class);
                        if (bean != null) {
                            successCallBackInterface.onDoingOrFinishSuccess(bean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };
        DataRequestModel dataRequestModel = new DataRequestModel(activity, requestCallback);
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLADAILY_LASTDATA, true);
    }

    /**
     * Delayed success reporter for getData. It holds only the listener and runs on its own worker
     * thread, so the listener is called there and not on the caller's thread.
     */
    class Runner implements Runnable {
        private OnDataSynchronizationFinishedListener successCallBackInterface;
        public Runner(OnDataSynchronizationFinishedListener successCallBackInterface) {
            this.successCallBackInterface = successCallBackInterface;
        }

        @Override
        public void run() {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                // An interrupted sleep is printed, and the run still goes on to report success.
                e.printStackTrace();
            }
            // The success payload here is always an empty string.
            successCallBackInterface.onSuccess("");
        }
    }
}
