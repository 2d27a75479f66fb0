/*
 * Fetches the individual-product inventory list by forwarding the caller's parameters to a model
 * created in the constructor, with this presenter as listener. The model's onSuccess reaches the
 * view's setData only while the view is attached. onDestroy detaches the view, and any result
 * after that is dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryListOfIndividualProductsFinishedListener;
import com.valvolia.rc.bean.InventoryListOfIndividualProductsBean;
import com.valvolia.rc.model.InventoryListOfIndividualProductsModel;
import com.valvolia.rc.model.InventoryListOfIndividualProductsModelImpl;
import com.valvolia.rc.view.InventoryListOfIndividualProductsView;

import java.util.ArrayList;
import java.util.HashMap;

public class InventoryListOfIndividualProductsPresenterImpl implements InventoryListOfIndividualProductsPresenter,
        OnInventoryListOfIndividualProductsFinishedListener {

    /**
     * Null after onDestroy; each success callback checks it before use.
     */
    private InventoryListOfIndividualProductsView view;
    private InventoryListOfIndividualProductsModel model;

    public InventoryListOfIndividualProductsPresenterImpl(InventoryListOfIndividualProductsView view) {
        this.view = view;
        model = new InventoryListOfIndividualProductsModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String, String> params) {
        model.getData(activity, params, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<InventoryListOfIndividualProductsBean> mLists) {
        if (view != null) {
            view.setData(mLists);
        }
    }

    @Override
    public void onError(String errror) {

    }
}
