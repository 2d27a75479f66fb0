/*
 * Passes each request from a business-monitor screen straight to a model it creates itself,
 * handing itself in as the listener so the model's results come back here. The six load methods
 * forward the activity and the parameter map unchanged, and the callbacks turn results into view
 * calls. This class has no separate callbacks for the subordinate-list requests, so their results
 * can only arrive through the same onSuccess, onSaveNewPersonSuccess and onDeletePersonSuccess
 * methods.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBusinessMonitorFinishedListener;
import com.valvolia.rc.bean.BusinessMonitorBean;
import com.valvolia.rc.model.BusinessMonitorModel;
import com.valvolia.rc.model.BusinessMonitorModelImpl;
import com.valvolia.rc.view.BusinessMonitorView;

import java.util.ArrayList;
import java.util.HashMap;

public class BusinessMonitorPresenterImpl implements BusinessMonitorPresenter, OnBusinessMonitorFinishedListener {

    /**
     * Set to null by onDestroy; every callback checks it first, so a result reported after
     * teardown reaches no screen.
     */
    private BusinessMonitorView view;
    private BusinessMonitorModel model;

    public BusinessMonitorPresenterImpl(BusinessMonitorView view) {
        this.view = view;
        // Each presenter owns its model, and the model is reachable only through this private
        // field.
        model = new BusinessMonitorModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap map) {
        model.getData(mActivity, map, this);
    }

    @Override
    public void loadSaveNewPersonData(Activity mActivity, HashMap map) {
        model.getSaveNewPersonData(mActivity, map, this);
    }

    @Override
    public void loadDeletePersonData(Activity mActivity, HashMap map) {
        model.getDeletePersonData(mActivity, map, this);
    }

    @Override
    public void loadTheSubordinateListData(Activity mActivity, HashMap map) {
        model.getTheSubordinateListData(mActivity, map, this);
    }

    @Override
    public void loadTheSubordinateListSaveNewPersonData(Activity mActivity, HashMap map) {
        model.getTheSubordinateListSaveNewPersonData(mActivity, map, this);
    }

    @Override
    public void loadTheSubordinateListDeletePersonData(Activity mActivity, HashMap map) {
        model.getTheSubordinateListDeletePersonData(mActivity, map, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<BusinessMonitorBean> mDataB) {
        if (view != null) {
            view.setData(mDataB);
        }
    }

    @Override
    public void onSaveNewPersonSuccess(String msg) {
        if (view != null) {
            view.onSaveNewPersonData(msg);
        }
    }

    @Override
    public void onDeletePersonSuccess(String msg, int position) {
        // The message and position are passed to the view unchanged.
        if (view != null) {
            view.onDeletePersonData(msg, position);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
