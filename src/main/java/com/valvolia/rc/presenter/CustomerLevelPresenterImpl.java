/*
 * Fetches customer level records by passing a parameter map to a model built in the constructor,
 * with this presenter as the listener. The returned list goes to the view's setData. The view is
 * assigned only in the constructor, and onSuccess still checks it for null before forwarding.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerLevelFinishedListener;
import com.valvolia.rc.bean.CustomerLevelBean;
import com.valvolia.rc.model.CustomerLevelModel;
import com.valvolia.rc.model.CustomerLevelModelImpl;
import com.valvolia.rc.view.CustomerLevelView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @function: 查看顾客等级 CustomerLevelPresenterImpl
 */

public class CustomerLevelPresenterImpl implements
        CustomerLevelPresenter,
        OnCustomerLevelFinishedListener {

    private CustomerLevelView view;
    private CustomerLevelModel model;

    public CustomerLevelPresenterImpl(CustomerLevelView view) {
        this.view = view;
        model = new CustomerLevelModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap param) {
        model.getData(activity, param, this);
    }

    /**
     * Forwards whatever list the model delivers; an empty list is passed on as it is.
     */
    @Override
    public void onSuccess(ArrayList<CustomerLevelBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onError(String result) {

    }

    @Override
    public void onDestroy() {

    }
}
