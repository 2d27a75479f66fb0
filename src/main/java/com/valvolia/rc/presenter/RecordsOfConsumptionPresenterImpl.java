/*
 * Presenter that passes the request map and type string to a RecordsOfConsumptionModelImpl with
 * itself as the listener. It then delivers the model's result to the view in one call:
 * match-frequency entries, consumption records, an isViewMoney string and a user name.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnRecordOfConsumptionFinishedListener;
import com.valvolia.rc.bean.MatchTheFrequencyBean;
import com.valvolia.rc.bean.RecordsOfConsumptionBean;
import com.valvolia.rc.model.RecordsOfConsumptionModel;
import com.valvolia.rc.model.RecordsOfConsumptionModelImpl;
import com.valvolia.rc.view.RecordsOfConsumptionView;

import java.util.ArrayList;
import java.util.HashMap;

public class RecordsOfConsumptionPresenterImpl implements RecordsOfConsumptionPresenter, OnRecordOfConsumptionFinishedListener {

    private RecordsOfConsumptionView view;
    private RecordsOfConsumptionModel model;

    public RecordsOfConsumptionPresenterImpl(RecordsOfConsumptionView view) {
        this.view = view;
        model = new RecordsOfConsumptionModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map, String type) {
        // The type value is passed through unchanged; the presenter does not check it.
        model.getData(activity, map, type, this);
    }

    @Override
    public void onSuccess(ArrayList<MatchTheFrequencyBean> matchList, ArrayList<RecordsOfConsumptionBean> records, String isViewMoney, String userName) {
        // Nothing is delivered after onDestroy clears the view; in that case all four values are
        // dropped together.
        if (view != null) {
            view.setData(matchList, records, isViewMoney, userName);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
