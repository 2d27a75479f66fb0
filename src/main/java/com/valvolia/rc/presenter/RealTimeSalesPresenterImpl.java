/*
 * Presenter that forwards the request map to a RealTimeSalesModelImpl, registering itself as the
 * listener, and hands the resulting BaseBean list to the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnRealTimeSalesFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.model.RealTimeSalesModel;
import com.valvolia.rc.model.RealTimeSalesModelImpl;
import com.valvolia.rc.view.RealTimeSalesView;

import java.util.ArrayList;
import java.util.HashMap;

public class RealTimeSalesPresenterImpl implements RealTimeSalesPresenter, OnRealTimeSalesFinishedListener {

    private RealTimeSalesView view;
    private RealTimeSalesModel model;

    public RealTimeSalesPresenterImpl(RealTimeSalesView view) {
        this.view = view;
        model = new RealTimeSalesModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        // The map goes to the model as the caller built it; the presenter adds no parameters of
        // its own.
        model.getData(activity, map, this);
    }

    @Override
    public void onSuccess(ArrayList<BaseBean> list) {
        // This is skipped once onDestroy has cleared the view, so results that arrive after
        // teardown reach no screen.
        if (view != null) {
            view.setData(list);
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
