/*
 * Loads a shop's user list and sends a request for one selected user. getListData takes the shop
 * code from the activity's launching intent. getTerminationData takes the user id from its caller
 * and passes the row position through to the listener unchanged. Both share one
 * OnGuideChartPersonListFinishedListener, whose onError receives transport errors, flagged
 * responses and malformed JSON.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGuideChartPersonListFinishedListener;
import com.valvolia.rc.bean.GuideChartPersonListBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideChartPersonListModelImpl implements GuideChartPersonListModel {
    @Override
    public void getListData(Activity mActivity, OnGuideChartPersonListFinishedListener successCallBackInterface) {
        HashMap map = new HashMap();
        // A missing or empty "shop" extra, as judged by Utils.isNull, is sent as "", so the
        // shop_code key is always present.
        map.put("shop_code", Utils.isNull(mActivity.getIntent().getStringExtra("shop")) ? "" : mActivity.getIntent().getStringExtra("shop"));
        IRequestCallback mIRequestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject mJSONObject = new JSONObject(result);
                        ArrayList<GuideChartPersonListBean> mListBeanArrayList = (ArrayList<GuideChartPersonListBean>) GsonUtils.
                                GsonToList("" + mJSONObject.optJSONArray("data"), GuideChartPersonListBean.class);
                        successCallBackInterface.onListSuccess(mListBeanArrayList);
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
        };
        //发送请求数据
        new DataRequestModel(mActivity, mIRequestCallback).sendRequest(mActivity, map, Common.HTTP_LSLASHARE_SHOPUSERS, true);
    }

    @Override
    public void getTerminationData(Activity mActivity, String select_user_id, int position, OnGuideChartPersonListFinishedListener successCallBackInterface) {

        // When Utils.isNull flags the id, the method returns silently: no request is sent and the
        // listener is not called.
        if (Utils.isNull(select_user_id)) {
            return;
        }

        HashMap map = new HashMap();
        map.put("select_user_id", select_user_id);
        IRequestCallback mIRequestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject mJSONObject = new JSONObject(result);
                        // A "text" value flagged by Utils.isNull is replaced by "".
                        String text =  Utils.isNull((mJSONObject.optString("text", ""))) ? "" : (mJSONObject.optString("text", ""));
                        // position is echoed back unchanged, so the listener can update the row it
                        // acted on. For example, a request made from the row at index 3 ends in
                        // onTerminationSuccess(text, 3).
                        successCallBackInterface.onTerminationSuccess(text, position);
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
        };
        //发送请求数据
        new DataRequestModel(mActivity, mIRequestCallback).sendRequest(mActivity, map, Common.HTTP_LSLASHARE_PAUSEUSER, true);
    }
}
