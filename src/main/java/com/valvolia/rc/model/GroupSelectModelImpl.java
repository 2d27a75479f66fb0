/*
 * Loads the full brand list, marks as chosen each brand whose code appears in the caller's
 * comma-separated "groups" parameter, and hands the list to an OnGroupFinishedListener. Unlike
 * GroupModelImpl, it adds nothing to the map before sending, and it uses its own endpoint
 * constant. Flagged responses, malformed JSON and transport errors all end in onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGroupFinishedListener;
import com.valvolia.rc.bean.DoubleShopBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupSelectModelImpl implements GroupSelectModel {
    @Override
    public void getData(Activity mActivity, HashMap map, OnGroupFinishedListener successCallBackInterface) {
        IRequestCallback mIRequestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        // Trimming before parsing keeps leading or trailing whitespace in the body
                        // from causing a JSONException.
                        JSONObject mJSONObject = new JSONObject(result.trim());
                        ArrayList<DoubleShopBean> mArrayList = (ArrayList<DoubleShopBean>) GsonUtils.
                                GsonToList("" + mJSONObject.optJSONArray("data"), DoubleShopBean.class);

                        // The caller's map is read again here, after the response arrives, so its
                        // "groups" value at that moment decides which brands are preselected. For
                        // example, "7,9" marks the brands whose group_code is "7" or "9".
                        if (map.containsKey("groups")) {
                            String groupCode = (String) map.get("groups");
                            if (!Utils.isNull(groupCode)) {
                                String[] mStrings = groupCode.split(",");
                                for (int i = 0; i < mStrings.length; i++) {
                                    for (DoubleShopBean mDoubleShopBean : mArrayList) {
                                        if (mStrings[i].equals(mDoubleShopBean.getGroup_code())) {
                                            mDoubleShopBean.setChoose(true);
                                        }
                                    }
                                }
                            }
                        }

                        successCallBackInterface.onSuccess(mArrayList);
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

        new DataRequestModel(mActivity, mIRequestCallback).sendRequest(mActivity, map, Common.HTTP_LSLAMY_ALLGROUP, true);
    }
}
