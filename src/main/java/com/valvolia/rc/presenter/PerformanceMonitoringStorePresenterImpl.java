/*
 * Passes loadData to a PerformanceMonitoringStoreModelImpl that the constructor creates, with this
 * presenter as the listener. The list delivered to onSuccess goes to the
 * PerformanceMonitoringStoreView through setData. onDestroy clears the view, and onSuccess checks
 * it, so late results are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPerformanceMonitoringStoreFinishedListener;
import com.valvolia.rc.bean.PerformanceMonitoringStoreBean;
import com.valvolia.rc.model.PerformanceMonitoringStoreModel;
import com.valvolia.rc.model.PerformanceMonitoringStoreModelImpl;
import com.valvolia.rc.view.PerformanceMonitoringStoreView;

import java.util.ArrayList;
import java.util.HashMap;

public class PerformanceMonitoringStorePresenterImpl implements PerformanceMonitoringStorePresenter, OnPerformanceMonitoringStoreFinishedListener {

    /**
     * Non-null from construction until onDestroy runs.
     */
    private PerformanceMonitoringStoreView view;
    private PerformanceMonitoringStoreModel model;
    public PerformanceMonitoringStorePresenterImpl(PerformanceMonitoringStoreView view){

        this.view = view;
        model = new PerformanceMonitoringStoreModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap args) {
    // args is not copied or checked here, and the model receives it as the caller built it.
    model.getData(activity,args,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<PerformanceMonitoringStoreBean> list) {
        // A list that arrives after onDestroy is ignored.
        if(view != null){

            view.setData(list);
        }
    }
    @Override
    public void onError(String error) {
    }
}
