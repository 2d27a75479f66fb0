/*
 * Loads the filter options for the unsalable-goods table. loadData passes the activity and
 * parameter map to a model created in the constructor, with this presenter as listener. The
 * model's result arrives as three lists in one call and reaches the view through a single onData
 * call, so the view receives all three lists together.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnUnsalableGoodsMonitoringTableFinishedListener;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.model.UnsalableGoodsMonitoringTableModel;
import com.valvolia.rc.model.UnsalableGoodsMonitoringTableModelImpl;
import com.valvolia.rc.view.UnsalableGoodsMonitoringTableView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Model listener that hands the year, season and category lists to the view.
 */
public class UnsalableGoodsMonitoringTablePresenterImpl implements UnsalableGoodsMonitoringTablePresenter,OnUnsalableGoodsMonitoringTableFinishedListener{
    private UnsalableGoodsMonitoringTableView view;
    private UnsalableGoodsMonitoringTableModel model;
    public UnsalableGoodsMonitoringTablePresenterImpl(UnsalableGoodsMonitoringTableView view){
        this.view=view;
        this.model=new UnsalableGoodsMonitoringTableModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap hashmap) {
        // Whatever keys the map holds go to the model unchanged, and the presenter reads none of
        // them.
        model.getData(activity, hashmap, this);
    }

    @Override
    public void onDestroy() {

    }
    @Override
    public void onSuccess(ArrayList<ChooseSeaBean> years, ArrayList<ChooseSeaBean> seasons, ArrayList<ClassBean> classes) {
        if (view != null) {
            view.onData(years, seasons, classes);
        }
    }

    @Override
    public void onError(String error) {

    }
}
