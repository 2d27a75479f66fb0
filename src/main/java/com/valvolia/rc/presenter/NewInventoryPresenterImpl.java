/*
 * Forwards one map-keyed request to the model and hands the single string reply to the view, using
 * the common finished listener. The view is dropped in onDestroy, and any reply after that is
 * ignored.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.model.NewInventoryModel;
import com.valvolia.rc.model.NewInventoryModelImpl;
import com.valvolia.rc.view.NewInventoryView;

import java.util.HashMap;

public class NewInventoryPresenterImpl implements NewInventoryPresenter,OnCommonFinishedListener {

    private NewInventoryView view;
    private NewInventoryModel model;


    public NewInventoryPresenterImpl(NewInventoryView view) {
        this.view = view;
        this.model = new NewInventoryModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap mMap) {

        model.getData(mActivity,mMap,this);
    }

    @Override
    public void onDestroy() {
        if(view != null){
            view = null;
        }
    }

    /**
     * The string the model reports is passed to setData unchanged.
     */
    @Override
    public void onSuccess(String peopleNum) {
        if (view != null) {
            view.setData(peopleNum);
        }
    }

    @Override
    public void onError(String error) {

    }
}
