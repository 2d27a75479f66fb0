/*
 * Sends the complaints-acceptance request to its model with this presenter as the common listener.
 * The string result goes to the view while it is attached, and onDestroy detaches the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.model.ToAcceptComplaintsModel;
import com.valvolia.rc.model.ToAcceptComplaintsModelImpl;
import com.valvolia.rc.view.ToAcceptComplaintsView;

import java.util.HashMap;

public class ToAcceptComplaintsPresenterImpl implements ToAcceptComplaintsPresenter, OnCommonFinishedListener {
    private ToAcceptComplaintsView view;
    private ToAcceptComplaintsModel model;
    public ToAcceptComplaintsPresenterImpl(ToAcceptComplaintsView view) {
        this.view = view;
        model = new ToAcceptComplaintsModelImpl();
    }

    @Override
    public void loadData(Activity context, HashMap hashMap) {
        model.getData(context, hashMap, this);
    }

    @Override
    public void onDestroy() {
        // After this, a later onSuccess finds the view null and is skipped.
        view = null;
    }

    @Override
    public void onSuccess(String data) {
        if (view != null) {
            // The result is a raw string, and any parsing is left to the view.
            view.setData(data);
        }
    }

    @Override
    public void onError(String message) {

    }
}
