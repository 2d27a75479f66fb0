/*
 * Passes the load request and its map to a model built in the constructor, with this presenter as
 * the listener, and relays the result to the view. The model reports two lists of
 * EndTheReturnVisitInformationBean in a single callback. onDestroy sets the view to null, which
 * turns later callbacks into no-ops.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnEndTheReturnVisitInformationFinishedListener;
import com.valvolia.rc.bean.EndTheReturnVisitInformationBean;
import com.valvolia.rc.model.EndTheReturnVisitInformationModel;
import com.valvolia.rc.model.EndTheReturnVisitInformationModelImpl;
import com.valvolia.rc.view.EndTheReturnVisitInformationView;

import java.util.ArrayList;
import java.util.HashMap;

public class EndTheReturnVisitInformationPresenterImpl implements EndTheReturnVisitInformationPresenter,
        OnEndTheReturnVisitInformationFinishedListener {

    /**
     * Cleared by onDestroy, and the success callback reads it only after a null check.
     */
    private EndTheReturnVisitInformationView view;
    private EndTheReturnVisitInformationModel model;

    public EndTheReturnVisitInformationPresenterImpl(EndTheReturnVisitInformationView view) {
        this.view = view;
        model = new EndTheReturnVisitInformationModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * Both lists reach the view in one call, available results first and the others second. Swapping
     * the order would mix them up.
     */
    @Override
    public void onSuccess(ArrayList<EndTheReturnVisitInformationBean> availableList, ArrayList<EndTheReturnVisitInformationBean> unavailableList) {
        if (view != null) {
            view.setData(availableList, unavailableList);
        }
    }

    @Override
    public void onError(String data) {

    }
}
