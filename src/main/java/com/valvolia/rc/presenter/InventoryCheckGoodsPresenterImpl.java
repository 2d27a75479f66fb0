/*
 * Passes the goods-check request parameters to a model created in the constructor, with this
 * object as listener, and relays the returned list to the view's setData. The view field is the
 * shared state: onDestroy nulls it, and onSuccess delivers only while it is set.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryCheckGoodsFinishedListener;
import com.valvolia.rc.bean.InventoryCheckGoodsBean;
import com.valvolia.rc.model.InventoryCheckGoodsModel;
import com.valvolia.rc.model.InventoryCheckGoodsModelImpl;
import com.valvolia.rc.view.InventoryCheckGoodsView;

import java.util.ArrayList;
import java.util.HashMap;

public class InventoryCheckGoodsPresenterImpl implements InventoryCheckGoodsPresenter,
        OnInventoryCheckGoodsFinishedListener {

    private InventoryCheckGoodsView view;
    private InventoryCheckGoodsModel model;

    public InventoryCheckGoodsPresenterImpl(InventoryCheckGoodsView view) {
        this.view = view;
        model = new InventoryCheckGoodsModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String, String> params) {
        // The model answers through onSuccess or onError on this same object.
        model.getData(activity, params, this);
    }

    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onSuccess(ArrayList<InventoryCheckGoodsBean> mLists) {
        if (view != null) {
            view.setData(mLists);
        }
    }

    @Override
    public void onError(String errror) {

    }
}
