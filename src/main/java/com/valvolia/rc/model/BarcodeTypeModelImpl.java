/*
 * Fetches the barcode type setting from HTTP_LSLAFORMM_BARCODETYPE with empty parameters. The
 * "and_type" value is saved under the "code" key via RCApplication.setUserData. No listener is
 * involved: flagged results, unparsable JSON and transport errors all end silently, and nothing is
 * written in those cases.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.RCApplication;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BarcodeTypeModelImpl implements BarcodeTypeModel {

    @Override
    public void getBarcodeTypeData(final Activity activity) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject object=obj.optJSONObject("data");
                        // Nothing is written when the data object is missing or when and_type
                        // fails the Utils.isNull check. Any earlier "code" value then stays in
                        // place.
                        if(object != null && !Utils.isNull(object.optString("and_type"))) {
                            RCApplication.setUserData("code", object.optString("and_type","ALL"));
                        }
                    } catch (JSONException e) {
                        // Parse failures are only logged, so callers cannot tell that the setting
                        // was not refreshed.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        }).sendRequest(activity, new HashMap(), Common.HTTP_LSLAFORMM_BARCODETYPE, false);
    }

}
