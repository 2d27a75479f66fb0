/*
 * Hands a parameter map to a model that the constructor creates and passes the list the model
 * reports back to the view. It registers itself as the model's listener. onSuccess forwards only
 * while the view is set, which onDestroy ends, so results after teardown are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSingleStoresSellTheTopNumberFinishedListener;
import com.valvolia.rc.bean.SingleStoresSellTheTopNumberBean;
import com.valvolia.rc.model.SingleStoresSellTheTopNumberModel;
import com.valvolia.rc.model.SingleStoresSellTheTopNumberModelImpl;
import com.valvolia.rc.view.SingleStoresSellTheTopNumberView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 畅销榜单店铺
 */

public class SingleStoresSellTheTopNumberPresenterImpl implements SingleStoresSellTheTopNumberPresenter, OnSingleStoresSellTheTopNumberFinishedListener {

    private SingleStoresSellTheTopNumberView view;
    private SingleStoresSellTheTopNumberModel model;

    public SingleStoresSellTheTopNumberPresenterImpl(SingleStoresSellTheTopNumberView v) {
        view = v;
        model = new SingleStoresSellTheTopNumberModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity, hashMap, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<SingleStoresSellTheTopNumberBean> arrayList) {
        if (view != null) {
            view.setData(arrayList);
        }
    }

    /**
     * An error causes no call on the view, so the screen keeps whatever it already shows.
     */
    @Override
    public void onError(String error) {

    }

}
