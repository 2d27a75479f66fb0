/*
 * Fetches a ranked list. It copies seven filter values from the Intent of the Activity that
 * started the screen into request parameters, sends them through DataRequestModel to one endpoint,
 * and turns the reply's "data" array into DrugRankedBean objects. The result or the failure text
 * reaches the caller only through the listener given to getData, called from inside the
 * IRequestCallback.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDrugRankedFinishedListener;
import com.valvolia.rc.bean.DrugRankedBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DrugRankedModelImpl implements DrugRankedModel {

    @Override
    public void getData(Activity activity, OnDrugRankedFinishedListener successCallBackInterface) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Each of the seven Intent extras is read the same way. When Utils.isNull flags the extra,
        // an empty string is sent instead, so all seven keys are in the map even when the Intent
        // lacks them.
        hashMap.put("sday", Utils.isNull(activity.getIntent().getStringExtra("sday"))?"":activity.getIntent().getStringExtra("sday"));
        hashMap.put("eday", Utils.isNull(activity.getIntent().getStringExtra("eday"))?"":activity.getIntent().getStringExtra("eday"));
        hashMap.put("shops", Utils.isNull(activity.getIntent().getStringExtra("shops"))?"":activity.getIntent().getStringExtra("shops"));
        hashMap.put("item_id", Utils.isNull(activity.getIntent().getStringExtra("item_id"))?"":activity.getIntent().getStringExtra("item_id"));
        hashMap.put("color_id", Utils.isNull(activity.getIntent().getStringExtra("color_id"))?"":activity.getIntent().getStringExtra("color_id"));
        hashMap.put("type", Utils.isNull(activity.getIntent().getStringExtra("type"))?"":activity.getIntent().getStringExtra("type"));
        hashMap.put("days",  Utils.isNull(activity.getIntent().getStringExtra("days"))?"":activity.getIntent().getStringExtra("days"));

        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if (!Utils.isNullObject(response)) {
                    ArrayList<DrugRankedBean> list_chain = null;
                    try {
                        // trim() strips surrounding whitespace before parsing. A reply that is not
                        // a JSON object throws JSONException and goes back unchanged through
                        // onError.
                        JSONObject jb1 = new JSONObject(response.trim());
                        // If "data" is absent, optJSONArray gives null, and the string
                        // concatenation passes the text "null" to GsonToList. The cast requires
                        // GsonToList to return an ArrayList instance.
                        list_chain = (ArrayList<DrugRankedBean>) GsonUtils.GsonToList("" + jb1.optJSONArray("data"), DrugRankedBean.class);

                        successCallBackInterface.onSuccess(list_chain);

                    } catch (JSONException e) {
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(response);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        dataRequestModel.sendRequest(activity, hashMap, Common.HTTP_LSLAFORMM_SALEBOTTOMITEMSRANKING, true);
    }
}
