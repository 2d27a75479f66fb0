/*
 * Routes three shop-visit statistics requests, each described by a parameter map, to a model built
 * in the constructor, with this presenter as the listener. It implements two listener interfaces,
 * so the model can answer either with a table (rows as string maps, headers, a data string and a
 * type) or with a single string. The overload the model calls decides whether the view's setData
 * or setOutputSuccessData runs.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnCruiseShopStatisticsNextFinishedListener;
import com.valvolia.rc.model.CruiseShopStatisticsNextModel;
import com.valvolia.rc.model.CruiseShopStatisticsNextModelImpl;
import com.valvolia.rc.view.CruiseShopStatisticsNextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @function: 巡店统计巡店率 CruiseShopStatisticsNextPresenterImpl
 */

public class CruiseShopStatisticsNextPresenterImpl implements
        CruiseShopStatisticsNextPresenter,
        OnCruiseShopStatisticsNextFinishedListener,
        OnCommonFinishedListener {

    private CruiseShopStatisticsNextView view;
    private CruiseShopStatisticsNextModel model;

    public CruiseShopStatisticsNextPresenterImpl(CruiseShopStatisticsNextView view) {
        this.view = view;
        model = new CruiseShopStatisticsNextModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap param) {
        model.getData(activity, param, this);
    }

    @Override
    public void loadOutputData(Activity activity, HashMap param) {
        model.getOutputData(activity, param, this);
    }

    @Override
    public void loadDetailsData(Activity activity, HashMap param) {
        model.getDetailsData(activity, param, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> list, String[] headers, String data, String type) {
        if (view != null) {
            view.setData(list, headers, data, type);
        }
    }

    /**
     * This overload comes from the common listener. Any model call that answers with one string
     * ends up in setOutputSuccessData, not setData.
     */
    @Override
    public void onSuccess(String result) {
        if (view != null) {
            view.setOutputSuccessData(result);
        }
    }

    @Override
    public void onError(String result) {

    }
}
