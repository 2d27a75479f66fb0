package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNumberOfSalesFirstFinishedListener;
import com.valvolia.rc.model.NumberOfSalesFirstModel;
import com.valvolia.rc.model.NumberOfSalesFirstModelImpl;
import com.valvolia.rc.view.NumberOfSalesFirstView;

import java.util.HashMap;

public class NumberOfSalesFirstPresenterImpl implements NumberOfSalesFirstPresenter, OnNumberOfSalesFirstFinishedListener {
    private NumberOfSalesFirstView view;
    private NumberOfSalesFirstModel model;

    public NumberOfSalesFirstPresenterImpl(NumberOfSalesFirstView view) {
        this.view = view;
        model = new NumberOfSalesFirstModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity, hashMap, this);
    }

    /**
     * Passes all eleven fields to the view in the same order. They are all Strings, so swapping
     * two of them would compile but show the wrong values.
     */
    @Override
    public void onSuccess(String itemNo, String status, String itemImg, String description,String state,
                          String statusTime, String itemCount, String sizeSum,
                          String restSum, String onOffCount, String openCount) {
        if (view != null) {
            view.onSuccess(itemNo, status, itemImg, description,
                    state, statusTime, itemCount, sizeSum, restSum, onOffCount, openCount);
        }
    }

    /**
     * Here errors are forwarded to the view, not dropped.
     */
    @Override
    public void onError(String failData) {
        if (view != null) {
            view.onError(failData);
        }
    }

    /**
     * view stays set after this call, so the null checks above only matter when the constructor
     * was given null.
     */
    @Override
    public void onDestroy() {

    }

}
