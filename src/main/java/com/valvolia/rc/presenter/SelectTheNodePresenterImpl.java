/*
 * Relays node-list requests from a view to a model that the constructor creates, and hands the
 * model's results back. loadData passes this presenter as the model's listener. onSuccess forwards
 * the list only while a view is attached.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSelectTheNodeFinishedListener;
import com.valvolia.rc.bean.SelectTheNodeBean;
import com.valvolia.rc.model.SelectTheNodeModel;
import com.valvolia.rc.model.SelectTheNodeModelImpl;
import com.valvolia.rc.view.SelectTheNodeView;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectTheNodePresenterImpl implements SelectTheNodePresenter, OnSelectTheNodeFinishedListener {

    private SelectTheNodeView view;
    private SelectTheNodeModel model;

    public SelectTheNodePresenterImpl(SelectTheNodeView v) {
        view = v;
        model = new SelectTheNodeModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity, hashMap, this);
    }

    @Override
    public void onDestroy() {
        // From here on, model callbacks find no view and are dropped, so a reply that arrives late
        // never reaches a torn-down screen.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<SelectTheNodeBean> arrayList) {
        if (view != null) {
            view.setData(arrayList);
        }
    }

    @Override
    public void onError(String error) {

    }
}
