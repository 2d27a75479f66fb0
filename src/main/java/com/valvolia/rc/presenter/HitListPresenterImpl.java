/*
 * Mediates between a HitListView and a HitListModelImpl that the constructor creates, registering
 * this object as the callback for both requests. loadData needs only the Activity, while
 * loadOutputData also passes a parameter map. onDestroy clears the view reference and onError does
 * nothing, so failures and late results leave the view untouched.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHitListFinishedListener;
import com.valvolia.rc.bean.HitListBean;
import com.valvolia.rc.model.HitListModel;
import com.valvolia.rc.model.HitListModelImpl;
import com.valvolia.rc.view.HitListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * List results come through onSuccess(data, response) and the export path through
 * onSuccess(String). Both are dropped after onDestroy.
 */
public class HitListPresenterImpl implements HitListPresenter, OnHitListFinishedListener, OnCommonFinishedListener {
    private HitListView view;
    private HitListModel model;

    public HitListPresenterImpl(HitListView view) {
        this.view = view;
        this.model = new HitListModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.getData(activity, this);
    }

    @Override
    public void loadOutputData(Activity activity, HashMap map) {
        // The model reports the outcome of this call through onSuccess(String), not through the
        // list callback.
        model.getOutputData(activity, map, this);
    }

    @Override
    public void onDestroy() {
        // The model is kept, so the null checks in the callbacks are what stop results from
        // reaching a destroyed view.
        this.view = null;
    }

    @Override
    public void onSuccess(ArrayList<HitListBean> data, String response) {
        if (view != null) {
            // response is forwarded exactly as the model delivers it.
            view.setData(data, response);
        }
    }

    @Override
    public void onSuccess(String path) {
        if (view != null) {
            // The path goes to setExportData here, whereas several sibling presenters use
            // setOutputSuccessData.
            view.setExportData(path);
        }
    }

    @Override
    public void onError(String message) {
    }
}
