/*
 * Requests ranked KPI rows through the model and passes them, with two accompanying strings, to
 * the view. The class implements AreaStoreKPIRankedPresenter while its view and model use
 * StoreKPIRanked types. loadData forwards the map with this presenter as the callback, and
 * onSuccess relays rows, myAccount and shareRule together.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreKPIRankedFinishedListener;
import com.valvolia.rc.bean.AreaStoreKpiRankedBean;
import com.valvolia.rc.model.StoreKPIRankedModel;
import com.valvolia.rc.model.StoreKPIRankedModelImpl;
import com.valvolia.rc.view.StoreKPIRankedView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商圈KPI达成排名
 */
public class StoreKPIRankedPresenterImpl implements AreaStoreKPIRankedPresenter,
        OnStoreKPIRankedFinishedListener {

    private StoreKPIRankedView view;
    private StoreKPIRankedModel model;


    public StoreKPIRankedPresenterImpl(StoreKPIRankedView view) {
        this.view = view;
        this.model=new StoreKPIRankedModelImpl();
    }


    /**
     * 商圈KPI达成排名
     * @param activity
     * @param params
     */
    @Override
    public void loadData(Activity activity, HashMap params) {
        // The map is raw-typed, so its keys and values are not checked here and go to the model as
        // given.
        model.getData(activity,params, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<AreaStoreKpiRankedBean> storeKpiRankedBeans,String myAccount,String shareRule) {
        // Rows, myAccount and shareRule are discarded if onDestroy ran first, because the view is
        // then null.
        if (view != null) {
            view.setData(storeKpiRankedBeans,myAccount,shareRule);
        }
    }

    @Override
    public void onError(String message) {

    }
}
