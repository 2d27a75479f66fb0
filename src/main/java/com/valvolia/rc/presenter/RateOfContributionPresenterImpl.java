/*
 * Presenter that sends both loads to a RateOfContributionModelImpl with itself as the listener. It
 * routes three kinds of result back to a ManyStoresSellTheNumberView: the main table with its
 * totals, the sold-out-rate list, and an export URL. The isExport flag goes to the model
 * untouched, so whether a given call ends in onSuccess or onExportSuccess depends on the model.
 * onDestroy nulls the view, and every callback checks for that.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnManyStoresSellTheNumberFinishedListener;
import com.valvolia.rc.bean.ManyStoresSellTheTopNumberBean;
import com.valvolia.rc.model.RateOfContributionModel;
import com.valvolia.rc.model.RateOfContributionModelImpl;
import com.valvolia.rc.view.ManyStoresSellTheNumberView;

import java.util.ArrayList;
import java.util.HashMap;

public class RateOfContributionPresenterImpl implements RateOfContributionPresenter, OnManyStoresSellTheNumberFinishedListener {

    public ManyStoresSellTheNumberView view;
    public RateOfContributionModel model;

    public RateOfContributionPresenterImpl(ManyStoresSellTheNumberView view) {
        this.view = view;
        model = new RateOfContributionModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map, boolean isExport) {
        model.getData(activity, map, isExport, this);
    }

    @Override
    public void loadSoldOutRateData(Activity activity, HashMap map) {
        model.getSoldOutRateData(activity, map, this);
    }

    @Override
    public void onSuccess(ArrayList<ManyStoresSellTheTopNumberBean> data,
                          String dataJson, String skcNum,
                          String saleMoney, String contributionRate, String storeNum) {
        if (view != null) {
            // Six values pass through in order: the bean list, its raw JSON, then skcNum,
            // saleMoney, contributionRate and storeNum as strings.
            view.setData(data, dataJson, skcNum, saleMoney, contributionRate, storeNum);
        }
    }

    @Override
    public void onSoldOutRateSuccess(ArrayList<ManyStoresSellTheTopNumberBean> data) {
        if (view != null) {
            view.setSoldOutRateData(data);
        }
    }

    @Override
    public void onExportSuccess(String url) {
        if (view != null) {
            view.setExportData(url);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
