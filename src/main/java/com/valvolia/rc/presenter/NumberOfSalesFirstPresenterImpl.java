/*
 * Presenter for the first sales-count screen. loadData sends the query map to a
 * NumberOfSalesFirstModelImpl, with this as listener, and both onSuccess and onError are forwarded
 * to the view. onDestroy clears nothing, so view stays set, and the null checks only matter if the
 * constructor was given null.
 */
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
     * All eleven values are Strings passed on in the same order. The pairs shopN and shopsN, for N
     * from 1 to 4, must stay lined up with the view's parameters; a swap still compiles.
     */
    @Override
    public void onSuccess(String data, String finishRate, String discountRate, String shop1,String shops1,
                          String shop2, String shops2, String shop3,
                          String shops3, String shop4, String shops4) {
        if (view != null) {
            view.onSuccess(data, finishRate, discountRate, shop1,
                    shops1, shop2, shops2, shop3, shops3, shop4, shops4);
        }
    }

    @Override
    public void onError(String failData) {
        if (view != null) {
            view.onError(failData);
        }
    }

    @Override
    public void onDestroy() {

    }

}
