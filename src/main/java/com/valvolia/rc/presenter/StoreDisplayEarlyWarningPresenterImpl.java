/*
 * Routes a display early-warning screen's list and export requests to its model and hands the
 * results back to the view. loadData sends only a sort value and loadExportData a string map, and
 * in both cases this presenter is the callback. onDestroy clears the view so that later callbacks
 * do nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreDisplayEarlyWarningFinishedListener;
import com.valvolia.rc.model.StoreDisplayEarlyWarningModel;
import com.valvolia.rc.model.StoreDisplayEarlyWarningModelImpl;
import com.valvolia.rc.view.StoreDisplayEarlyWarningView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * List results and export urls arrive through two onSuccess overloads, one from each listener.
 */
public class StoreDisplayEarlyWarningPresenterImpl implements StoreDisplayEarlyWarningPresenter ,
        OnStoreDisplayEarlyWarningFinishedListener, OnCommonFinishedListener {

    private StoreDisplayEarlyWarningView view;
    private StoreDisplayEarlyWarningModel model;


    public StoreDisplayEarlyWarningPresenterImpl(StoreDisplayEarlyWarningView view) {
        this.view = view;
        this.model=new StoreDisplayEarlyWarningModelImpl();
    }
    @Override
    public void loadData(Activity activity, String sort) {
        model.getData(activity,sort, this);
    }

    @Override
    public void loadExportData(Activity activity, HashMap<String, String> params) {
        model.getOutputData(activity,params,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> rows,String response) {
        if (view != null) {
            // Each row is a string-to-string map whose keys come from the model; the response
            // string travels beside the rows unchanged.
            view.setData(rows,response);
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
