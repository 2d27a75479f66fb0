/*
 * Runs an inventory query for a matching-commodity screen. loadData passes the activity and map to
 * a model created in the constructor, with this presenter as listener. A result list and its total
 * stock quantity go to the view's onSuccess, and an error message goes to the view's onError.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommodityMatchingInventoryQueryFinishedListener;
import com.valvolia.rc.bean.CommodityMatchingInventoryQueryBean;
import com.valvolia.rc.model.CommodityMatchingInventoryQueryModel;
import com.valvolia.rc.model.CommodityMatchingInventoryQueryModelImpl;
import com.valvolia.rc.view.CommodityMatchingInventoryQueryView;

import java.util.ArrayList;
import java.util.HashMap;

public class CommodityMatchingInventoryQueryPresenterImpl implements CommodityMatchingInventoryQueryPresenter, OnCommodityMatchingInventoryQueryFinishedListener {

    private CommodityMatchingInventoryQueryView view;
    private CommodityMatchingInventoryQueryModel model;

    public CommodityMatchingInventoryQueryPresenterImpl(CommodityMatchingInventoryQueryView view) {
        this.view = view;
        model = new CommodityMatchingInventoryQueryModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap map) {
        model.getData(mActivity, map, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSuccess(ArrayList<CommodityMatchingInventoryQueryBean> mDataM, String totalStockQty) {
        // The total arrives as a string and is passed on without parsing, so any formatting is
        // left to the view.
        if (view != null) {
            view.onSuccess(mDataM, totalStockQty);
        }
    }

    @Override
    public void onError(String msg) {
        // Errors are forwarded with the model's message unchanged.
        if (view != null) {
            view.onError(msg);
        }
    }
}
