/*
 * Passes a parameter map to a model it creates, with itself as listener, and forwards the model's
 * list of string maps to the view through the view's onSuccess.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAnalysisOfCommodityStructureListFinishedListener;
import com.valvolia.rc.model.AnalysisOfCommodityStructureListModel;
import com.valvolia.rc.model.AnalysisOfCommodityStructureListModelImpl;
import com.valvolia.rc.view.AnalysisOfCommodityStructureListView;

import java.util.ArrayList;
import java.util.HashMap;

public class AnalysisOfCommodityStructureListPresenterImpl implements AnalysisOfCommodityStructureListPresenter, OnAnalysisOfCommodityStructureListFinishedListener {
    private AnalysisOfCommodityStructureListView view;
    private AnalysisOfCommodityStructureListModel model;

    public AnalysisOfCommodityStructureListPresenterImpl(AnalysisOfCommodityStructureListView view) {
        this.view = view;
        this.model = new AnalysisOfCommodityStructureListModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap params) {
        // The raw HashMap is given to the model unchanged, and no keys are read or checked here.
        model.getData(activity,params,this);
    }

    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> list) {
        // A null view skips delivery, so the list is shown only when a view is present.
        if(view != null){
            view.onSuccess(list);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDestroy() {

    }
}
