/*
 * Loads the sales-trend table and requests an export of it. getData reads "shops" and "item_id"
 * from the activity's launch Intent and posts them to Common.HTTP_LSLAFORMM_SALECURVE. It converts
 * each object row of "data" into a map of strings and passes the rows, the optional "title" array
 * and the raw reply to the listener. getOutputData posts one "data" value to
 * Common.HTTP_LSLAEXPORT_SALECURVE and reports the reply's "url". The two calls share no state.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnNumberOfSalesFinishedListener;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesTrendsModelImpl implements SalesTrendsModel {
    @Override
    public void getData(Activity activity, OnNumberOfSalesFinishedListener successCallBackInterface) {
        HashMap<String ,String > hashMap = new HashMap<>();
        // Extras that Utils.isNull flags are sent as "", so both keys are always present.
        hashMap.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops"))? "":
                activity.getIntent().getStringExtra("shops"));
        hashMap.put("item_id",Utils.isNull(activity.getIntent().getStringExtra("item_id"))? "":
                activity.getIntent().getStringExtra("item_id"));
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        // The reply is trimmed first, so whitespace around it does not break
                        // parsing.
                        JSONObject mJSONObject = new JSONObject(result.trim());
                        ArrayList<HashMap<String, String>> mData = new ArrayList<>();
                        // getJSONArray throws when "data" is missing or not an array, and the catch
                        // below reports the reply as an error.
                        JSONArray mJSONArray = mJSONObject.getJSONArray("data");
                        if (mJSONArray != null) {
                            for (int i = 0; i < mJSONArray.length(); i++) {
                                // optJSONObject gives null for a row that is not an object, and
                                // such rows are skipped, so mData can be shorter than the array.
                                JSONObject jsonObject = mJSONArray.optJSONObject(i);
                                // This hashMap is a new map for each row, separate from the
                                // request parameters of the same name.
                                HashMap<String, String> hashMap = new HashMap<>();
                                if (jsonObject != null) {
                                    Iterator<String> it = jsonObject.keys();
                                    while (it.hasNext()) {
                                        String name = it.next();
                                        // Every key is copied with optString, so all values become
                                        // text; a row {"v":3,"n":"x"} becomes {"v":"3","n":"x"}.
                                        hashMap.put(name, jsonObject.optString(name, ""));
                                    }
                                    mData.add(hashMap);
                                }
                            }
                        }
                        // The title array is optional, and when it is missing, null is passed to
                        // the listener.
                        JSONArray titleData=mJSONObject.optJSONArray("title");

                        // The raw reply text is passed along with the parsed rows.
                        successCallBackInterface.onSuccess(mData,titleData,result);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, hashMap, Common.HTTP_LSLAFORMM_SALECURVE, true);

    }

    @Override
    public void getOutputData(Activity activity, String data, OnCommonFinishedListener successCallBackInterface) {
        HashMap<String, String> hashMap = new HashMap<>();
        // A null or Utils.isNull-flagged argument is sent as an empty "data" value.
        hashMap.put("data", Utils.isNull(data)? "" : data);

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A reply without "url" still counts as success and reports "".
                        successCallBackInterface.onSuccess(jsonObject.optString("url","") );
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
        }).sendRequest(activity, hashMap, Common.HTTP_LSLAEXPORT_SALECURVE, true);
    }

}
