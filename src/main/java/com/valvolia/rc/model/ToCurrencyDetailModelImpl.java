/*
 * Pairs a network fetch of account detail data with a label built from the launching Intent.
 * getData maps a non-empty response into a ToCurrencyDetailBean with Gson. An empty response or a
 * request error goes to onError instead. getShowMineAreaShopNameTextData makes no request: it
 * reads Intent extras and calls the listener straight away on the calling thread.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnToCurrencyDetailFinishedListener;
import com.valvolia.rc.bean.ToCurrencyDetailBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

public class ToCurrencyDetailModelImpl implements ToCurrencyDetailModel {

    @Override
    public void getData(Activity activity, HashMap map, OnToCurrencyDetailFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    // The whole response body is mapped to the bean in one step, with no manual
                    // field handling.
                    ToCurrencyDetailBean toCurrencyDetailBean = GsonUtils.GsonToBean(result, ToCurrencyDetailBean.class);
                    successCallBackInterface.onSuccess(toCurrencyDetailBean);
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAMY_ACCOUNTDETAIL, true);
    }

    @Override
    public void getShowMineAreaShopNameTextData(Activity activity, OnToCurrencyDetailFinishedListener successCallBackInterface) {
        // The label is the department alone, unless "from" is IncomeRankedActivity or
        // GuideChartActivity and "rol_type" is "2". Then the shop is added: department "Sales" and
        // shop "North" give "Sales-North".
        String text_name = "";
        if (activity.getIntent().getStringExtra("from").equals("IncomeRankedActivity")
                || activity.getIntent().getStringExtra("from").equals("GuideChartActivity")) {
            if (activity.getIntent().getStringExtra("rol_type").equals("2")) {
                text_name = activity.getIntent().getStringExtra("department") + "-" + activity.getIntent().getStringExtra("shop_name");
            } else {
                text_name = activity.getIntent().getStringExtra("department");
            }
        } else {
            text_name = activity.getIntent().getStringExtra("department");
        }

        successCallBackInterface.onShowMineAreaShopNameTextSuccess(text_name);
    }
}
