/*
 * Asks a model it creates for sales-trend chart data and forwards the five-part result to the view
 * unchanged. onDestroy leaves the view set, so the null check in onSuccess only matters when a
 * null view was passed in.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesTrendsChartFinishedListener;
import com.valvolia.rc.model.SalesTrendsChartModel;
import com.valvolia.rc.model.SalesTrendsChartModelImpl;
import com.valvolia.rc.view.SalesTrendsChartView;

import java.util.LinkedList;

public class SalesTrendsChartPresenterImpl implements SalesTrendsChartPresenter, OnSalesTrendsChartFinishedListener{

    private SalesTrendsChartView view;
    private SalesTrendsChartModel model;
    public SalesTrendsChartPresenterImpl(SalesTrendsChartView view) {
        this.view = view;
        model = new SalesTrendsChartModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.getData(activity,this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onError(String error) {

    }

    /**
     * Argument order matters: the first and second scalars sit at the ends, with the labels and
     * the two value series between them. view.setData takes them in that same order.
     */
    @Override
    public void onSuccess(double first, LinkedList<String> labels, LinkedList<Double> firstValues, LinkedList<Double> secondValues, double second) {
        if(view!=null){
            view.setData(first,labels,firstValues,secondValues,second);
        }
    }
}
