/*
 * Forwards the second inventory query, with its parameters and http string, to a model created in
 * the constructor, and takes the results back as its listener. onSuccess hands the
 * InventoryQueryTwoBean list to setData unless onDestroy has already cleared the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryQueryTwoFinishedListener;
import com.valvolia.rc.bean.InventoryQueryTwoBean;
import com.valvolia.rc.model.InventoryQueryTwoModel;
import com.valvolia.rc.model.InventoryQueryTwoModelImpl;
import com.valvolia.rc.view.InventoryQueryTwoView;

import java.util.ArrayList;
import java.util.HashMap;

public class InventoryQueryTwoPresenterImpl implements InventoryQueryTwoPresenter, OnInventoryQueryTwoFinishedListener {

    /**
     * Cleared by onDestroy; read by onSuccess before each delivery.
     */
    private InventoryQueryTwoView view;
    private InventoryQueryTwoModel model;

    public InventoryQueryTwoPresenterImpl(InventoryQueryTwoView view) {
        this.view = view;
        model = new InventoryQueryTwoModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String,String> params, String http) {
        // http is passed through without inspection.
        model.getData(activity, params,http, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<InventoryQueryTwoBean> mLists) {
        if (view != null) {
            view.setData(mLists);
        }
    }

    @Override
    public void onError(String errror) {

    }
}
