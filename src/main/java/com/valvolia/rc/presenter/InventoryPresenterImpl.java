package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnInventoryFinishedListener;
import com.valvolia.rc.model.InventoryModel;
import com.valvolia.rc.model.InventoryModelImpl;
import com.valvolia.rc.view.InventoryView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Two listener interfaces are served. The two onSuccess overloads are told apart only by their
 * parameter types.
 */
public class InventoryPresenterImpl implements InventoryPresenter, OnInventoryFinishedListener, OnCommonFinishedListener {

    private InventoryView view;
    private InventoryModel model;

    public InventoryPresenterImpl(InventoryView view) {
        this.view = view;
        model = new InventoryModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String, String> params, String selecor) {
        model.getData(activity, params, selecor, this);
    }

    @Override
    public void loadOutputData(Activity activity, HashMap<String, String> params) {
           model.getOutputData(activity, params, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> mLists, JSONArray switchs, String selector) {
        if (view != null) {
            view.setData(mLists, switchs, selector);
        }
    }


    @Override
    public void onSuccess(String errror) {
        if (view != null) {
            view.setOutputSuccessData(errror);
        }
    }


    @Override
    public void onError(String errror) {

    }


}
