/*
 * Loads the brand list and marks as chosen every brand whose code the caller has already listed.
 * Before sending, it may add a "gtype" parameter, depending on the activity's launching intent.
 * The same map is read again when the response arrives, to find the preselected "groups". Results
 * and failures go to an OnGroupFinishedListener.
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

public class GroupModelImpl implements GroupModel {
    @Override
    public void getData(Activity mActivity, HashMap map, OnGroupFinishedListener successCallBackInterface) {

        // "gtype" is set to "2" only when the activity was started with "from" equal to
        // "StoreProductPerformanceActivity". It has to be put into the map before sendRequest so
        // that it goes out with the request.
        if (mActivity.getIntent().hasExtra("from") && mActivity.getIntent().getStringExtra("from").
                equals("StoreProductPerformanceActivity") && map != null) {
            map.put("gtype", "2");//商品业绩的品牌选择
        }

        IRequestCallback mIRequestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        // The body is trimmed first, so whitespace around it does not make the
                        // JSONObject parse fail.
                        JSONObject mJSONObject = new JSONObject(result.trim());
                        ArrayList<DoubleShopBean> mArrayList = (ArrayList<DoubleShopBean>) GsonUtils.
                                GsonToList("" + mJSONObject.optJSONArray("data"), DoubleShopBean.class);

                        if (map.containsKey("groups")) {
                            String groupCode = (String) map.get("groups");
                            if (!Utils.isNull(groupCode)) {
                                // For groups "A01,B02" the split gives ["A01","B02"], and each
                                // brand whose group_code equals one of them gets choose=true; the
                                // others stay as parsed. A trailing comma adds no empty code,
                                // because split drops trailing empty strings.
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

        new DataRequestModel(mActivity, mIRequestCallback).sendRequest(mActivity, map, Common.HTTP_LSLADAILY_USERGROUP, true);
    }

}
