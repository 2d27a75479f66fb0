/*
 * Serves the inventory screen with two requests on one model created in the constructor. The
 * presenter implements both listener interfaces, so results arrive through two onSuccess
 * overloads. The three-argument one passes rows as string maps, a JSON array of titles and the raw
 * response to setData. The single-string one passes a url to setOutputSuccessData. Both stop
 * delivering once onDestroy nulls the view.
 */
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

public class InventoryPresenterImpl implements InventoryPresenter, OnInventoryFinishedListener, OnCommonFinishedListener {

    private InventoryView view;
    private InventoryModel model;

    public InventoryPresenterImpl(InventoryView view) {
        this.view = view;
        model = new InventoryModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String, String> params, String http) {
        // The http string goes to the model untouched; the presenter never reads it.
        model.getData(activity, params, http, this);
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
    public void onSuccess(ArrayList<HashMap<String, String>> mLists, JSONArray titles, String response) {
        if (view != null) {
            view.setData(mLists, titles, response);
        }
    }


    /**
     * Only its single String parameter tells this overload apart from the list callback above.
     */
    @Override
    public void onSuccess(String url) {
        if (view != null) {
            view.setOutputSuccessData(url);
        }
    }


    @Override
    public void onError(String errror) {

    }


}
