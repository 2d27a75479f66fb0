/*
 * Sends a load request and its parameter map to a model it creates, registering itself as the
 * listener. The model's list of DrugBean is then passed to the view. onDestroy nulls the view, and
 * onSuccess checks for that.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDrugFinishedListener;
import com.valvolia.rc.bean.DrugBean;
import com.valvolia.rc.model.DrugModel;
import com.valvolia.rc.model.DrugModelImpl;
import com.valvolia.rc.view.DrugView;

import java.util.ArrayList;
import java.util.HashMap;

public class DrugPresenterImpl implements DrugPresenter, OnDrugFinishedListener {
    private DrugView view;
    private DrugModel model;

    public DrugPresenterImpl(DrugView view) {
        this.view = view;
        model = new DrugModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap paramsMap) {
        // Results come back through onSuccess rather than as a return value.
        model.getData(activity, paramsMap, this);
    }


    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onSuccess(ArrayList<DrugBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onError(String data) {

    }

}
