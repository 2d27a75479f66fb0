package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreDeliveryPerformanceFinishedListener;
import com.valvolia.rc.bean.StoreDeliveryPerformanceBean;
import com.valvolia.rc.model.StoreDeliveryPerformanceModel;
import com.valvolia.rc.model.StoreDeliveryPerformanceModelImpl;
import com.valvolia.rc.view.StoreDeliveryPerformanceView;

import java.util.ArrayList;

/**
 * Implements two listeners. List results come through onSuccess(list, filePath), and the output
 * request completes through onSuccess(String) from the common listener.
 */
public class StoreDeliveryPerformancePresenterImpl implements StoreDeliveryPerformancePresenter ,
        OnStoreDeliveryPerformanceFinishedListener, OnCommonFinishedListener {

    private StoreDeliveryPerformanceView view;
    private StoreDeliveryPerformanceModel model;


    public StoreDeliveryPerformancePresenterImpl(StoreDeliveryPerformanceView view) {
        this.view = view;
        this.model=new StoreDeliveryPerformanceModelImpl();
    }
    @Override
    public void loadData(Activity activity, int type, String beginDate, String endDate) {
        // This presenter is the callback, so the result comes back to onSuccess(list, filePath).
        model.getData(activity,type,beginDate,endDate, this);
    }

    @Override
    public void loadOutputData(Activity activity, int type, String beginDate, String endDate) {
        // Completion arrives through the single-string onSuccess overload.
        model.getOutputData(activity,type,beginDate,endDate,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<StoreDeliveryPerformanceBean> tasks,String filePath) {
        // Skipped once onDestroy has cleared the view.
        if (view != null) {
            view.setData(tasks,filePath);
        }
    }

    @Override
    public void onSuccess(String filePath) {
        if (view != null) {
            view.setOutputSuccessData(filePath);
        }
    }

    @Override
    public void onError(String message) {

    }
}
