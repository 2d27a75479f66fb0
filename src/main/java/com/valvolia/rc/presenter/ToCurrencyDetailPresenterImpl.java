/*
 * Forwards the detail and shop-name requests to its model with this presenter as the listener,
 * then passes the bean or the shop name to the view. Both callbacks check the view, which
 * onDestroy sets to null, so results that arrive after teardown are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnToCurrencyDetailFinishedListener;
import com.valvolia.rc.bean.ToCurrencyDetailBean;
import com.valvolia.rc.model.ToCurrencyDetailModel;
import com.valvolia.rc.model.ToCurrencyDetailModelImpl;
import com.valvolia.rc.view.ToCurrencyDetailView;

import java.util.HashMap;

public class ToCurrencyDetailPresenterImpl implements ToCurrencyDetailPresenter, OnToCurrencyDetailFinishedListener {
    private ToCurrencyDetailView view;
    private ToCurrencyDetailModel model;
    public ToCurrencyDetailPresenterImpl(ToCurrencyDetailView view) {
        this.view = view;
        model = new ToCurrencyDetailModelImpl();
    }

    @Override
    public void loadData(Activity context, HashMap hashMap) {
        model.getData(context, hashMap, this);
    }

    @Override
    public void loadShowMineAreaShopNameTextData(Activity context) {
        // No request map is used here, and the model reports back through
        // onShowMineAreaShopNameTextSuccess.
        model.getShowMineAreaShopNameTextData(context, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ToCurrencyDetailBean toCurrencyDetailBeanOb) {
        if (view != null) {
            // The detail bean is handed to the view as it is.
            view.setData(toCurrencyDetailBeanOb);
        }
    }

    @Override
    public void onShowMineAreaShopNameTextSuccess(String shopName) {
        if (view != null) {
            // shopName is passed on as given, with no empty or null check here.
            view.setShowMineAreaShopNameTextData(shopName);
        }
    }

    @Override
    public void onError(String message) {

    }
}
