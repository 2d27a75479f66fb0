/*
 * Presenter for the sales-count screen that implements two listener interfaces, so one object
 * receives both table and output results from a NumberOfSalesModelImpl. loadData and
 * loadOutputData pass their arguments unchanged, with this as listener. The onSuccess overloads
 * are told apart by parameter types: the list, header and response form goes to view.setData, and
 * the single String goes to setOutputSuccessData. onError reaches the view as well. onDestroy
 * clears nothing, so view is null only if the constructor received null.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnNumberOfSalesFinishedListener;
import com.valvolia.rc.model.NumberOfSalesModel;
import com.valvolia.rc.model.NumberOfSalesModelImpl;
import com.valvolia.rc.view.NumberOfSalesView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class NumberOfSalesPresenterImpl implements NumberOfSalesPresenter, OnNumberOfSalesFinishedListener,OnCommonFinishedListener {
    private NumberOfSalesView view;
    private NumberOfSalesModel model;

    public NumberOfSalesPresenterImpl(NumberOfSalesView view) {
        this.view = view;
        model = new NumberOfSalesModelImpl();
    }

    @Override
    public void loadData(Activity activity, String sday, String eday, String shops, String p1, String p2) {
        model.getData(activity,sday, eday, shops, p1, p2,this);
    }

    @Override
    public void loadOutputData(Activity activity,String sday, String eday, String shops, String p1, String p2) {
        model.getOutputData(activity,sday, eday, shops, p1, p2,this);
    }

    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> data, JSONArray header,String response) {
        if (view != null) {
            view.setData(data,header,response);
        }
    }

    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.setOutputSuccessData(data);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onError(String failData) {
        if (view != null) {
            view.onError(failData);
        }
    }
}
