/*
 * Loads the brand list from HTTP_LSLACOMPETE_BRANDLIST with empty parameters and pre-marks brands
 * that were already chosen. The chosen ids come from the launching Intent's "cb_id" extra, which
 * holds either a single id or several joined by commas. Each BrandBean whose cb_id matches one of
 * them gets setChoose(true) before the list goes to the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBrandChooseFinishedListener;
import com.valvolia.rc.bean.BrandBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandChooseModelImpl implements BrandChooseModel {

    @Override
    public void getData(final Activity activity, final OnBrandChooseFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        ArrayList<BrandBean> list = (ArrayList<BrandBean>) GsonUtils.GsonToList("" + obj.optJSONArray("data"), BrandBean.class);
                        // When Utils.isNull flags the extra, no bean is marked and the list is
                        // delivered as parsed.
                        if (!Utils.isNull(activity.getIntent().getStringExtra("cb_id"))) {
                            String localIds = activity.getIntent().getStringExtra("cb_id");
                            // For example, "3,8" splits into "3" and "8", and the brands with
                            // cb_id 3 and 8 are both marked. split does not trim, so "3, 8" yields
                            // " 8", which matches no cb_id of "8".
                            if (localIds.contains(",")) {
                                String[] localId = localIds.split(",");
                                for (BrandBean bean : list) {
                                    for (String id : localId) {
                                        // The inner loop has no break, so every id is compared; a
                                        // repeated id just marks the same bean again.
                                        if (bean.getCb_id().equals(id)) {
                                            bean.setChoose(true);
                                        }
                                    }
                                }
                            } else {
                                // Without a comma, the whole extra is compared as one id, and
                                // every bean with that cb_id is marked.
                                for (BrandBean bean : list) {
                                    if (localIds.equals(bean.getCb_id())) {
                                        bean.setChoose(true);
                                    }
                                }
                            }
                        }
                        // Beans that matched nothing keep whatever choose value parsing gave them.
                        successCallBackInterface.onSuccess(list);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, new HashMap(), Common.HTTP_LSLACOMPETE_BRANDLIST, true);
    }

}
