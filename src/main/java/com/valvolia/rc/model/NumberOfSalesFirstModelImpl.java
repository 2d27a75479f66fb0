/*
 * Sends the caller's map unchanged and unpacks eleven top-level reply fields as strings. They pass
 * to onSuccess in a fixed order: the three totals, then count and data pairs for shops 1 to 4. A
 * reply that Utils.isNullObject flags, or that fails to parse, goes to onError as raw text.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNumberOfSalesFirstFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NumberOfSalesFirstModelImpl implements NumberOfSalesFirstModel {
    @Override
    public void getData(Activity activity, HashMap<String, String> m, final OnNumberOfSalesFirstFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json.trim());
                        // Absent fields fall back per field: "0" for the totals, for counts 1, 2
                        // and 4 and for data_shop4, but "" for count_shop3 and data_shop1 to 3. A
                        // number such as 12.5 comes back as "12.5".
                        String total_sale_amt = jsonObject.optString("total_sale_amt", "0");
                        String total_sale_rate = jsonObject.optString("total_sale_rate", "0");
                        String total_sale_disc = jsonObject.optString("total_sale_disc", "0");
                        String count_shop1 = jsonObject.optString("count_shop1", "0");
                        String data_shop1 = jsonObject.optString("data_shop1", "");
                        String count_shop2 = jsonObject.optString("count_shop2", "0");
                        String data_shop2 = jsonObject.optString("data_shop2", "");
                        String count_shop3 = jsonObject.optString("count_shop3", "");
                        String data_shop3 = jsonObject.optString("data_shop3", "");
                        String count_shop4 = jsonObject.optString("count_shop4", "0");
                        String data_shop4 = jsonObject.optString("data_shop4", "0");
                        // The argument order must match the listener's parameter order, since all
                        // eleven are strings and a swap would still compile.
                        successCallBackInterface.onSuccess(total_sale_amt, total_sale_rate, total_sale_disc, count_shop1, data_shop1, count_shop2, data_shop2, count_shop3, data_shop3, count_shop4, data_shop4);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(json);
                    }
                } else {
                    successCallBackInterface.onError(json);
                }
            }

            @Override
            public void onError(String json) {
                successCallBackInterface.onError(json);
            }
        }).sendRequest(activity, m, Common.HTTP_LSLADAILY_SALESHOPINDEX, true);
    }
}
