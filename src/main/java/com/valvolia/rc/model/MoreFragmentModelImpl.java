/*
 * Sends the caller's map to the HTTP_AUTHORIZE_VERSION endpoint and reads the list of entries
 * nested under more_functions.data in the reply. The nested array is converted by GsonUtils into
 * MoreFragmentBean items and handed to onSuccess, while a JSON parse failure or a transport error
 * goes to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMoreFragmentFinishedListener;
import com.valvolia.rc.bean.MoreFragmentBean;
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

public class MoreFragmentModelImpl implements MoreFragmentModel {

    @Override
    public void getData(final Activity activity, HashMap map, final OnMoreFragmentFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                // A response that Utils.isNullObject flags produces no listener call.
                if (!Utils.isNullObject(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The list sits two levels down: the more_functions object, then its data
                        // array.
                        JSONObject more_functions = jsonObject.optJSONObject("more_functions");
                        JSONArray arrays = more_functions.optJSONArray("data");
                        // Concatenation turns the array back into JSON text for GsonToList, or
                        // into the text "null" when data is absent.
                        ArrayList<MoreFragmentBean> beans = (ArrayList<MoreFragmentBean>)
                                GsonUtils.GsonToList("" + arrays, MoreFragmentBean.class);

                        successCallBackInterface.onSuccess(beans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(response);
                    }
                }
            }

            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        });
        model.sendRequest(activity, map, Common.HTTP_AUTHORIZE_VERSION, true);
    }
}
