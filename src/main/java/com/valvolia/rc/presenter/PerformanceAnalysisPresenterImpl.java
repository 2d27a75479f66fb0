/*
 * Passes loadData to a PerformanceAnalysisModelImpl with this presenter as the listener, and hands
 * the list from onSuccess to a PerformanceAnalysisView. onDestroy clears the view without any
 * check, and onSuccess tests for null, so a list that arrives after teardown is discarded.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPerformanceAnalysisFinishedListener;
import com.valvolia.rc.bean.PerformanceAnalysisBean;
import com.valvolia.rc.model.PerformanceAnalysisModel;
import com.valvolia.rc.model.PerformanceAnalysisModelImpl;
import com.valvolia.rc.view.PerformanceAnalysisView;

import java.util.ArrayList;
import java.util.HashMap;

public class PerformanceAnalysisPresenterImpl implements PerformanceAnalysisPresenter, OnPerformanceAnalysisFinishedListener {

    private PerformanceAnalysisView view;
    private PerformanceAnalysisModel model;
    public PerformanceAnalysisPresenterImpl(PerformanceAnalysisView view){

        this.view = view;
        model = new PerformanceAnalysisModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap args) {
    // args reaches the model unchanged, and the reply comes back to this presenter.
    model.getData(activity,args,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<PerformanceAnalysisBean> list) {
        // Skips the view once onDestroy has cleared it.
        if(view != null){

            view.setData(list);
        }
    }
    @Override
    public void onError(String error) {
    }
}
