/*
 * Hands each of four requests to a model built in the constructor, passing itself as the listener.
 * The model answers through callbacks from two listener interfaces. Results with the bean list,
 * the JSON text and four summary strings go to view.setData in one call. The sold-out list goes to
 * setSoldOutRateData, and a single-string result from the common listener goes to setExportData.
 * Each callback first checks the view, which onDestroy sets to null.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnManyStoresSellTheNumberFinishedListener;
import com.valvolia.rc.bean.ManyStoresSellTheTopNumberBean;
import com.valvolia.rc.model.ManyStoresSellTheTopNumberModel;
import com.valvolia.rc.model.ManyStoresSellTheTopNumberModelImpl;
import com.valvolia.rc.view.ManyStoresSellTheNumberView;

import java.util.ArrayList;
import java.util.HashMap;

public class ManyStoresSellTheTopNumberPresenterImpl implements ManyStoresSellTheTopNumberPresenter,
        OnManyStoresSellTheNumberFinishedListener, OnCommonFinishedListener{

    public ManyStoresSellTheNumberView view;
    public ManyStoresSellTheTopNumberModel model;

    public ManyStoresSellTheTopNumberPresenterImpl(ManyStoresSellTheNumberView view){

        this.view = view;
        model = new ManyStoresSellTheTopNumberModelImpl();

    }

    @Override
    public void loadData(Activity activity, HashMap paramsMap) {

        model.getData(activity, paramsMap, this);

    }

    @Override
    public void loadSearchData(Activity activity, HashMap paramsMap) {

        model.getSearchData(activity, paramsMap, this);

    }

    @Override
    public void loadSoldOutRateData(Activity context, HashMap paramsMap) {

        model.getSoldOutRateData(context, paramsMap, this);

    }

    @Override
    public void loadExportData(Activity activity, HashMap paramsMap) {

        model.getExportData(activity, paramsMap, this);

    }

    @Override
    public void onDestroy() {

        view = null;

    }

    /**
     * The six values reach the view in one call in the same order, so the view gets the list and
     * all summary figures together.
     */
    @Override
    public void onSuccess(ArrayList<ManyStoresSellTheTopNumberBean> data,
                          String  dataJson, String skcNum,String saleMoney,String contributionRate, String storeNum) {

        if (view != null){

            view.setData(data, dataJson, skcNum, saleMoney, contributionRate, storeNum);

        }

    }

    @Override
    public void onError(String error) {



    }

    @Override
    public void onSoldOutRateSuccess(ArrayList<ManyStoresSellTheTopNumberBean> data) {

        if (view != null){

            view.setSoldOutRateData(data);

        }

    }

    /**
     * This single-string callback comes from the common listener. Its result is what the view
     * receives as export data.
     */
    @Override
    public void onSuccess(String result) {
        if (view != null){

            view.setExportData(result);

        }
    }

    @Override
    public void onExportSuccess(String result) {

    }
}
