/*
 * Sends a complaint, described by a parameter map, through a model created in the constructor. The
 * model's string reply goes to the view's setData. onDestroy nulls the view, and onSuccess checks
 * for null, so a reply that lands after the screen is destroyed is dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.model.ComplaintsModel;
import com.valvolia.rc.model.ComplaintsModelImpl;
import com.valvolia.rc.view.ComplaintsView;

import java.util.HashMap;

/**
 * @function: 我要投诉 ComplaintsPresenterImpl
 */

public class ComplaintsPresenterImpl implements
        ComplaintsPresenter,
        OnCommonFinishedListener {

    private ComplaintsView view;
    private ComplaintsModel model;

    public ComplaintsPresenterImpl(ComplaintsView view) {
        this.view = view;
        model = new ComplaintsModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap param) {
        model.getData(activity, param, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(String result) {
        if (view != null) {
            view.setData(result);
        }
    }

    @Override
    public void onError(String result) {

    }
}
