/*
 * Links a briefing screen to its model for two actions: loading the summary and moving to a
 * related list. loadData forwards the params with this presenter as the callback, while
 * onToActivity hands the title and date range to the model without passing any callback. onSuccess
 * gives the total sale amount, two float rates, a list and a text bean to the view in one call,
 * unless onDestroy has cleared it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheBriefingFinishedListener;
import com.valvolia.rc.bean.TheBriefingBean;
import com.valvolia.rc.bean.TheBriefingTextBean;
import com.valvolia.rc.model.TheBriefingModel;
import com.valvolia.rc.model.TheBriefingModelImpl;
import com.valvolia.rc.view.TheBriefingView;

import java.util.ArrayList;
import java.util.HashMap;

public class TheBriefingPresenterImpl implements TheBriefingPresenter, OnTheBriefingFinishedListener {

    private TheBriefingView view;
    private TheBriefingModel model;


    public TheBriefingPresenterImpl(TheBriefingView view) {
        this.view = view;
        this.model = new TheBriefingModelImpl();
    }

    /**
     * 业绩简报预览
     *
     * @param context
     */
    @Override
    public void loadData(Activity context, HashMap params) {
        model.getData(context, params, this);
    }

    /**
     * 跳转对应列表
     * @param context
     * @param title
     * @param startDate
     * @param endDate
     */
    @Override
    public void onToActivity(Activity context, String title, String startDate, String endDate) {
        model.onToActivity(context, title, startDate, endDate);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(String totalSaleAmt, float finishRate, float discountRate, ArrayList<TheBriefingBean> addsaleBean, TheBriefingTextBean textBean) {
        if (view != null) {
            view.setData(totalSaleAmt, finishRate, discountRate, addsaleBean, textBean);
        }
    }

    @Override
    public void onError(String message) {

    }
}
