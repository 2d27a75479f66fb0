/*
 * Loads a shop list through a model that the constructor creates and shows it on a ShopView. It
 * implements the same listener as ShopPresenterImpl, but only onSuccess acts here;
 * onSureViewSuccess and onError are empty. The view is cleared in onDestroy and checked before
 * use.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnShopFinishedListener;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.model.ShopListModel;
import com.valvolia.rc.model.ShopListModelImpl;
import com.valvolia.rc.view.ShopView;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopListPresenterImpl implements ShopListPresenter, OnShopFinishedListener {

    private ShopView view;
    private ShopListModel model;

    public ShopListPresenterImpl(ShopView shopView) {
        view = shopView;
        model = new ShopListModelImpl();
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
    public void onSuccess(ArrayList<DoubleShopTwoBean> arrayList) {
        if (view != null) {
            view.setData(arrayList);
        }
    }

    @Override
    public void onSureViewSuccess(Intent data) {

    }

    @Override
    public void onError(String error) {

    }

}
