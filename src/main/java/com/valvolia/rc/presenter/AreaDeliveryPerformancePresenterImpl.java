/*
 * Sends the caller's parameter map to a model it creates and registers itself as listener. It
 * forwards the model's list and count to the view until onDestroy detaches it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAreaDeliveryPerformanceFinishedListener;
import com.valvolia.rc.bean.AreaDeliveryPerformanceBean;
import com.valvolia.rc.model.AreaDeliveryPerformanceModel;
import com.valvolia.rc.model.AreaDeliveryPerformanceModelImpl;
import com.valvolia.rc.view.AreaDeliveryPerformanceView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Presenter for area delivery performance. Each result carries the list plus a total-count
 * string.
 */
public class AreaDeliveryPerformancePresenterImpl implements AreaDeliveryPerformancePresenter, OnAreaDeliveryPerformanceFinishedListener {

    private AreaDeliveryPerformanceView view;
    private AreaDeliveryPerformanceModel model;

    public AreaDeliveryPerformancePresenterImpl(AreaDeliveryPerformanceView view) {
        this.view = view;
        // The concrete model is constructed here, so each presenter instance talks to its own
        // model.
        this.model = new AreaDeliveryPerformanceModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap params) {
        model.getData(activity,params,this);
    }

    @Override
    public void onDestroy() {
        // With the view nulled, onSuccess returns without touching it, so a result that comes back
        // after teardown is ignored.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<AreaDeliveryPerformanceBean> mList, String countTotal) {
        // The count string is passed on as received, together with the list.
        if(view != null){
            view.setData(mList,countTotal);
        }
    }

    @Override
    public void onError(String error) {

    }
}
