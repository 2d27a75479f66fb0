/*
 * Connects a view to a model it builds itself: loadData asks the model for data with this
 * presenter as listener, and onSuccess hands the resulting bean list to the view unless onDestroy
 * has already cleared it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAllThePerformanceComparisonNextDetailsFinishedListener;
import com.valvolia.rc.bean.AllThePerformanceComparisonNextDetailsBean;
import com.valvolia.rc.model.AllThePerformanceComparisonNextDetailsModel;
import com.valvolia.rc.model.AllThePerformanceComparisonNextDetailsModelImpl;
import com.valvolia.rc.view.AllThePerformanceComparisonNextDetailsView;

import java.util.ArrayList;

public class AllThePerformanceComparisonNextDetailsPresenterImpl implements AllThePerformanceComparisonNextDetailsPresenter, OnAllThePerformanceComparisonNextDetailsFinishedListener {
    private AllThePerformanceComparisonNextDetailsView view;
    private AllThePerformanceComparisonNextDetailsModel model;

    public AllThePerformanceComparisonNextDetailsPresenterImpl(AllThePerformanceComparisonNextDetailsView view) {
        this.view = view;
        // Each presenter owns a fresh model instance, and it cannot be swapped in from outside.
        this.model = new AllThePerformanceComparisonNextDetailsModelImpl();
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
    public void onSuccess(ArrayList<AllThePerformanceComparisonNextDetailsBean> mList) {
        // Results that arrive after onDestroy has set view to null are dropped instead of reaching
        // a torn-down screen.
        if(view != null){
            view.setData(mList);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
