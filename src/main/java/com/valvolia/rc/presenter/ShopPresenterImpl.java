/*
 * Forwards shop loading and the confirm step to a model that the constructor creates, passing
 * itself so the model can answer. Model results arrive either as a list in onSuccess or as an
 * Intent in onSureViewSuccess, and each goes to the matching view method. The view is cleared on
 * destroy and checked before each call. Errors are not passed on.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnShopFinishedListener;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.model.ShopModel;
import com.valvolia.rc.model.ShopModelImpl;
import com.valvolia.rc.view.ShopView;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopPresenterImpl implements ShopPresenter, OnShopFinishedListener {

    private ShopView view;
    private ShopModel model;

    public ShopPresenterImpl(ShopView shopView) {
        view = shopView;
        model = new ShopModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap, boolean allShops) {
        model.getData(activity, hashMap, this, allShops);
    }

    @Override
    public void onSureView(ArrayList<DoubleShopTwoBean> arrayList, Intent data) {
        // The list and Intent are handed over together; the presenter keeps neither.
        model.onSureViewData(arrayList, data, this);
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
        if (view != null) {
            view.onSureView(data);
        }
    }

    @Override
    public void onError(String error) {

    }

}
