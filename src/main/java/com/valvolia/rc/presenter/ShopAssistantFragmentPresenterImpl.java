/*
 * Presenter for the shop assistant screen. It forwards base-data, bar-number and tile-click
 * requests to a model that the constructor creates, and relays the model's callbacks to the view.
 * The two load requests pass this presenter as the listener, so their results return through
 * onSuccess, onBarNoData or onError. Tile clicks pass no listener and report nothing here. Every
 * callback checks the view, which onDestroy clears, so results that arrive after teardown are
 * dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnShopAssistantFinishedListener;
import com.valvolia.rc.bean.ShopAssistantFragmentBean;
import com.valvolia.rc.model.ShopAssistantFragmentModelImpl;
import com.valvolia.rc.view.ShopAssistantFragmentView;

import java.util.HashMap;

public class ShopAssistantFragmentPresenterImpl implements ShopAssistantFragmentPresenter, OnShopAssistantFinishedListener {
    private ShopAssistantFragmentView view;
    private ShopAssistantFragmentModelImpl model;

    public ShopAssistantFragmentPresenterImpl(ShopAssistantFragmentView v) {
        view = v;
        model = new ShopAssistantFragmentModelImpl();
    }

    @Override
    public void loadData(Activity activity, String day, String staffId, String shopCode) {
        model.loadData(activity, day, staffId, shopCode, this);
    }

    @Override
    public void loadBarNoData(Activity activity, HashMap hashMap) {
        model.loadBarNoData(activity, hashMap, this);
    }

    @Override
    public void onClickListenerData(Activity activity, int viewId, ShopAssistantFragmentBean bean, boolean isSelfOrg, String day) {
        model.loadOnClickListenerData(activity, viewId, bean, isSelfOrg, day);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ShopAssistantFragmentBean bean) {
        if (view != null) {
            view.setData(bean);
        }
    }

    @Override
    public void onBarNoData(String itemId) {
        if (view != null) {
            view.setBarNoData(itemId);
        }
    }

    @Override
    public void onError(String error) {
        // Unlike several other presenters in this package, this one forwards errors to the view.
        if (view != null) {
            view.onError(error);
        }
    }
}
