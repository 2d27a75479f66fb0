/*
 * Handles the inventory query screen with one model created in the constructor and this object as
 * its listener. The list callback passes BaseBean items to setData, and the BarNo callback passes
 * a single item id to setBarNoData. Both deliver only while the view is set, which ends when
 * onDestroy is called.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryQueryFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.model.InventoryQueryModel;
import com.valvolia.rc.model.InventoryQueryModelImpl;
import com.valvolia.rc.view.InventoryQueryView;

import java.util.ArrayList;
import java.util.HashMap;

public class InventoryQueryPresenterImpl implements InventoryQueryPresenter, OnInventoryQueryFinishedListener {

    private InventoryQueryView view;
    private InventoryQueryModel model;

    public InventoryQueryPresenterImpl(InventoryQueryView view) {
        this.view = view;
        model = new InventoryQueryModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String,String> params) {
        model.getData(activity, params, this);
    }

    @Override
    public void loadBarNoData(Activity activity, HashMap<String,String> params){
        model.getBarNoData(activity, params, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<BaseBean> mLists) {
        if (view != null) {
            view.setData(mLists);
        }
    }

    /**
     * The view receives just the item id string, not a bean.
     */
    @Override
    public void onBarNoSuccess(String itemId) {
        if (view != null) {
            view.setBarNoData(itemId);
        }
    }

    @Override
    public void onError(String errror) {

    }
}
