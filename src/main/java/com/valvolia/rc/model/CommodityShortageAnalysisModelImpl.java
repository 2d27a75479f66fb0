/*
 * Provides two requests built the same way: each wraps the listener in an IRequestCallback, hands
 * it to a new DataRequestModel and sends the caller's map. getData targets
 * Common.HTTP_LSLAFORMM_OOS and maps the reply's "data" array onto CommodityShortageAnalysisBeans.
 * getOutputData targets Common.HTTP_LSLAEXPORT_EXPORTLACK and passes on only the reply's "url"
 * string.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommodityShortageAnalysisFinishedListener;
import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.bean.CommodityShortageAnalysisBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityShortageAnalysisModelImpl implements CommodityShortageAnalysisModel {
    @Override
    public void getData(final Activity activity, HashMap map, final OnCommodityShortageAnalysisFinishedListener successCallBackInterface) {
        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                        // The "data" array is turned back into text with "" + so GsonUtils can map
                        // it onto bean objects.
                        ArrayList<CommodityShortageAnalysisBean> list1 = (ArrayList<CommodityShortageAnalysisBean>) GsonUtils.GsonToList("" + object.optJSONArray("data"), CommodityShortageAnalysisBean.class);

                        // The raw response travels with the parsed list, so the listener also has
                        // the full reply text.
                        successCallBackInterface.onSuccess(list1, response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On malformed JSON the listener gets the raw response, not the exception
                        // message.
                        successCallBackInterface.onError(response);
                    }
                } else {
                    // A response that fails Utils.isNullObject is forwarded to onError unchanged.
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };

        DataRequestModel model = new DataRequestModel(activity, callback);
        model.sendRequest(activity, map, Common.HTTP_LSLAFORMM_OOS, true);
    }

    @Override
    public void getOutputData(final Activity activity, HashMap map, final OnCommonFinishedListener successCallBackInterface) {
        IRequestCallback callback = new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                        // A reply without "url" yields an empty string through onSuccess, not an
                        // error.
                        successCallBackInterface.onSuccess(object.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };
        DataRequestModel model = new DataRequestModel(activity, callback);
        model.sendRequest(activity, map, Common.HTTP_LSLAEXPORT_EXPORTLACK, true);
    }
}
