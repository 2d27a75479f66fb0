/*
 * Connects the delivery-rate screen to its model for a paged, sorted list and for an output file.
 * Both loaders forward page, sort and sortType unchanged, with this presenter as the callback. The
 * view is held until onDestroy nulls it, and each callback checks it first, so results that arrive
 * later are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreDeliveryPerformanceFinishedListener;
import com.valvolia.rc.bean.StoreDeliveryPerformanceBean;
import com.valvolia.rc.model.StoreDeliveryPerformanceModel;
import com.valvolia.rc.model.StoreDeliveryPerformanceModelImpl;
import com.valvolia.rc.view.StoreDeliveryPerformanceView;

import java.util.ArrayList;

/**
 * Implements two listeners. List results come through onSuccess(list, countTotal), and the output
 * request completes through onSuccess(String) from the common listener.
 */
public class StoreDeliveryPerformancePresenterImpl implements StoreDeliveryPerformancePresenter ,
        OnStoreDeliveryPerformanceFinishedListener, OnCommonFinishedListener {

    private StoreDeliveryPerformanceView view;
    private StoreDeliveryPerformanceModel model;


    public StoreDeliveryPerformancePresenterImpl(StoreDeliveryPerformanceView view) {
        this.view = view;
        this.model=new StoreDeliveryPerformanceModelImpl();
    }
    @Override
    public void loadData(Activity activity, int page, String sort, String sortType) {
        // This presenter is the callback, so the result comes back to onSuccess(list, countTotal).
        model.getData(activity,page,sort,sortType, this);
    }

    @Override
    public void loadOutputData(Activity activity, int page, String sort, String sortType) {
        // The output request takes the same four arguments as loadData; only the model method and
        // the callback that receives the result differ.
        model.getOutputData(activity,page,sort,sortType,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<StoreDeliveryPerformanceBean> beans,String countTotal) {
        if (view != null) {
            // countTotal is passed on as the string the model gave; it is not parsed or checked
            // here.
            view.setData(beans,countTotal);
        }
    }

    @Override
    public void onSuccess(String url) {
        if (view != null) {
            view.setOutputSuccessData(url);
        }
    }

    @Override
    public void onError(String message) {

    }
}
