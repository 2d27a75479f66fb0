/*
 * Requests comparison data from a model the presenter constructs and relays the bean list to the
 * view; after onDestroy clears the view, further results are discarded.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAllThePerformanceComparisonFinishedListener;
import com.valvolia.rc.bean.AllThePerformanceComparisonBean;
import com.valvolia.rc.model.AllThePerformanceComparisonModel;
import com.valvolia.rc.model.AllThePerformanceComparisonModelImpl;
import com.valvolia.rc.view.AllThePerformanceComparisonView;

import java.util.ArrayList;

public class AllThePerformanceComparisonPresenterImpl implements AllThePerformanceComparisonPresenter, OnAllThePerformanceComparisonFinishedListener {
    private AllThePerformanceComparisonView view;
    private AllThePerformanceComparisonModel model;

    public AllThePerformanceComparisonPresenterImpl(AllThePerformanceComparisonView view) {
        this.view = view;
        // The model is created here rather than passed in, so every presenter has its own.
        this.model = new AllThePerformanceComparisonModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.getData(activity,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<AllThePerformanceComparisonBean> mList) {
        if(view != null){
            // The same list reference the model delivered is handed on without changes.
            view.setData(mList);
        }
    }


    @Override
    public void onError(String errorMsg) {

    }



}
