/*
 * Fetches consumption records from a url the caller supplies and passes them to the listener, with
 * extra fields that depend on where the screen was opened from. getData builds a DataRequestModel
 * around a callback and then calls sendRequest. The callback parses the reply's "data" array into
 * RecordsOfConsumptionBean items. It then reads the "from" extra of the activity's launching
 * intent to decide what else to pass. Blank or unparseable replies and request errors all reach
 * onError with the raw reply text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnRecordOfConsumptionFinishedListener;
import com.valvolia.rc.bean.MatchTheFrequencyBean;
import com.valvolia.rc.bean.RecordsOfConsumptionBean;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordsOfConsumptionModelImpl implements RecordsOfConsumptionModel {

    /**
     * 获取数据
     *
     * @param activity
     * @param params
     * @param url
     * @param successCallBackInterface
     */
    @Override
    public void getData(final Activity activity, HashMap params, String url, final OnRecordOfConsumptionFinishedListener successCallBackInterface) {
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // optJSONArray returns null when "data" is absent or is not an array, and
                        // the string concatenation then yields the text "null" rather than a null
                        // reference.
                        String data = "" + jsonObject.optJSONArray("data");
                        ArrayList<RecordsOfConsumptionBean> infos = (ArrayList<RecordsOfConsumptionBean>) GsonUtils.GsonToList(data, RecordsOfConsumptionBean.class);
                        String from = activity.getIntent().getStringExtra("from");
                        // The "from" intent extra selects the call. "ItemDetailsActivity" adds the
                        // "data1" array as MatchTheFrequencyBean items plus the server's user
                        // name. "bigRanking" passes null for that list and the literal text "null"
                        // as the user name. Any other value passes null for the list and the
                        // server's user name.
                        switch (from) {
                            case "ItemDetailsActivity":
                                String data1 = "" + jsonObject.optJSONArray("data1");
                                ArrayList<MatchTheFrequencyBean> infos2 = (ArrayList<MatchTheFrequencyBean>) GsonUtils.GsonToList(data1, MatchTheFrequencyBean.class);
                                successCallBackInterface.onSuccess(infos2,
                                        infos,
                                        jsonObject.optString("is_view_money", ""),
                                        jsonObject.optString("user_name", ""));
                                break;
                            case "bigRanking":
                                successCallBackInterface.onSuccess(null,
                                        infos,
                                        jsonObject.optString("is_view_money", ""),
                                        "null");
                                break;
                            default:
                                successCallBackInterface.onSuccess(null,
                                        infos,
                                        jsonObject.optString("is_view_money", ""),
                                        jsonObject.optString("user_name", ""));
                                break;
                        }
                    } catch (JSONException e) {
                        // Malformed JSON lands here, and the listener still gets onError with the
                        // unparsed reply.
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
        });
        dataRequestModel.sendRequest(activity, params, url, true);
    }
}
