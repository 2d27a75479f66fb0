package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryDetailsFinishedListener;
import com.valvolia.rc.bean.InventoryDetailsBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;
import com.valvolia.rc.model.InventoryDetailsModel;
import com.valvolia.rc.model.InventoryDetailsModelImpl;
import com.valvolia.rc.view.InventoryDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The presenter listens to its own model, so both loads report back to the callbacks below.
 */
public class InventoryDetailsPresenterImpl implements InventoryDetailsPresenter, OnInventoryDetailsFinishedListener {

    private InventoryDetailsView view;
    private InventoryDetailsModel model;

    public InventoryDetailsPresenterImpl(InventoryDetailsView view) {
        this.view = view;
        model = new InventoryDetailsModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String, String> params) {
        model.getData(activity, params, this);
    }

    @Override
    public void loadLookContent(Activity activity, String date, String rigion, String city, String storeGuid,
                                String label) {
        model.loadLookContent(activity, date, rigion, city, storeGuid, label, this);
    }

    @Override
    public void onDestroy() {
        // Callbacks check for null, so replies after this are dropped.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<InventoryDetailsBean> mLists, String warehouse, String title) {
        // warehouse and title travel with the list in a single view call.
        if (view != null) {
            view.setData(mLists, warehouse, title);
        }
    }

    @Override
    public void onLoadLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> mStateLists, String date, String name) {
        // The view gets the name the model reports as its third argument.
        if (view != null) {
            view.setLookContentSuccess(mStateLists, date, name);
        }
    }

    @Override
    public void onError(String errror) {

    }
}
