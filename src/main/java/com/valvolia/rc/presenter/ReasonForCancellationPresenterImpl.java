/*
 * Presenter that forwards the request map to a ReasonForCancellationModelImpl with itself as the
 * listener. It shows the model's reply string on the view through setData.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReasonForCancellationFinishedListener;
import com.valvolia.rc.model.ReasonForCancellationModel;
import com.valvolia.rc.model.ReasonForCancellationModelImpl;
import com.valvolia.rc.view.ReasonForCancellationView;

import java.util.HashMap;

public class ReasonForCancellationPresenterImpl implements ReasonForCancellationPresenter, OnReasonForCancellationFinishedListener{
    private ReasonForCancellationView view;
    private ReasonForCancellationModel model;

    public ReasonForCancellationPresenterImpl(ReasonForCancellationView view) {
        this.view = view;
        model = new ReasonForCancellationModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        // No parameters are added here; the map goes to the model exactly as the caller built it.
        model.getData(activity, map, this);
    }

    @Override
    public void onSuccess(String msg) {
        // The view is null after onDestroy, so a reply arriving later is dropped.
        if (view != null){
            view.setData(msg);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {
            view = null;
    }

}
