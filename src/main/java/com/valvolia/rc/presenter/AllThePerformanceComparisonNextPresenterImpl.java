/*
 * Mediates between a view and the model it creates: the model is asked for data with this
 * presenter as listener, and the returned bean list goes to the view while one is attached.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAllThePerformanceComparisonNextFinishedListener;
import com.valvolia.rc.bean.AllThePerformanceComparisonNextBean;
import com.valvolia.rc.model.AllThePerformanceComparisonNextModel;
import com.valvolia.rc.model.AllThePerformanceComparisonNextModelImpl;
import com.valvolia.rc.view.AllThePerformanceComparisonNextView;

import java.util.ArrayList;

public class AllThePerformanceComparisonNextPresenterImpl implements AllThePerformanceComparisonNextPresenter, OnAllThePerformanceComparisonNextFinishedListener {
    private AllThePerformanceComparisonNextView view;
    private AllThePerformanceComparisonNextModel model;

    public AllThePerformanceComparisonNextPresenterImpl(AllThePerformanceComparisonNextView view) {
        this.view = view;
        this.model = new AllThePerformanceComparisonNextModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        // Passing this registers the presenter itself as the callback, so the model answers
        // through onSuccess below.
        model.getData(activity,this);
    }

    @Override
    public void onDestroy() {
        // Clearing the reference lets onSuccess ignore late results.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<AllThePerformanceComparisonNextBean> mList) {
        if(view != null){
            view.setData(mList);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
