/*
 * Presenter that forwards the request map to a ReferToTheCaseModelImpl with itself as the
 * listener. It passes the returned ReferToTheCaseBean list to the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReferToTheCaseFinishedListener;
import com.valvolia.rc.bean.ReferToTheCaseBean;
import com.valvolia.rc.model.ReferToTheCaseModel;
import com.valvolia.rc.model.ReferToTheCaseModelImpl;
import com.valvolia.rc.view.ReferToTheCaseView;

import java.util.ArrayList;
import java.util.HashMap;

public class ReferToTheCasePresenterImpl implements ReferToTheCasePresenter, OnReferToTheCaseFinishedListener {

    private ReferToTheCaseView view;
    private ReferToTheCaseModel model;

    public ReferToTheCasePresenterImpl(ReferToTheCaseView view) {
        this.view = view;
        // Each presenter instance constructs its own model here, so two presenters never hold the
        // same model object.
        model = new ReferToTheCaseModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void onSuccess(ArrayList<ReferToTheCaseBean> data) {
        // This guard is needed because onDestroy nulls the view; a list that arrives after
        // teardown is discarded.
        if (view != null) {
            view.setData(data);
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
