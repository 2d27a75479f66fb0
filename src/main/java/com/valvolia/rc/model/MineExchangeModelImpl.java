/*
 * Serves two requests for the exchange screen, both reporting through one
 * OnMineExchangeFinishedListener. getData posts to Common.HTTP_LSLAMY_MYEXCHANGE and delivers the
 * reply's data array as MineExchangeBean objects to onSuccess. getSignData posts to
 * Common.HTTP_LSLAMY_GIFTACCEPT and delivers only the text field to onSignSuccess. In both, an
 * empty body, unparsable JSON or a request error reaches onError with the raw result.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineExchangeFinishedListener;
import com.valvolia.rc.bean.MineExchangeBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MineExchangeModelImpl implements MineExchangeModel {

    @Override
    public void getData(Activity context, HashMap map, final OnMineExchangeFinishedListener successCallBackInterface) {
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The array is turned back into JSON text for GsonToList; with no data key
                        // the text is the word null.
                        ArrayList<MineExchangeBean> str = (ArrayList<MineExchangeBean>) GsonUtils.GsonToList("" + jsonObject.optJSONArray("data"), MineExchangeBean.class);
                        successCallBackInterface.onSuccess(str);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(context, map, Common.HTTP_LSLAMY_MYEXCHANGE, true);
    }

    @Override
    public void getSignData(Activity activity, HashMap map, final OnMineExchangeFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Empty bodies skip parsing and go straight to onError, so onSignSuccess runs only
                // on a parsed JSON object.
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing text key gives an empty string rather than an error; for
                        // example a body of {} leads to onSignSuccess with an empty string.
                        successCallBackInterface.onSignSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAMY_GIFTACCEPT, true);
    }
}
