/*
 * Drives the printable monitoring table. loadData and loadExportData both send the activity and a
 * page string to a model built in the constructor, with this presenter as listener. Table rows and
 * the raw reply go to setData, and the export result string goes to onExportSuccess. Model errors
 * are also passed on, to the view's onError. Every callback first checks the view, which onDestroy
 * sets to null.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnUnsalableGoodsMonitoringTablePrintFinishedListener;
import com.valvolia.rc.bean.UnsalableGoodsMonitoringTablePrintBean;
import com.valvolia.rc.model.UnsalableGoodsMonitoringTablePrintModel;
import com.valvolia.rc.model.UnsalableGoodsMonitoringTablePrintModelImpl;
import com.valvolia.rc.view.UnsalableGoodsMonitoringTablePrintView;

import java.util.ArrayList;

/**
 * Two listeners: table rows with the raw reply, and a plain string for the export result.
 */
public class UnsalableGoodsMonitoringTablePrintPresenterImpl implements UnsalableGoodsMonitoringTablePrintPresenter,
        OnUnsalableGoodsMonitoringTablePrintFinishedListener, OnCommonFinishedListener {
    private UnsalableGoodsMonitoringTablePrintView view;
    private UnsalableGoodsMonitoringTablePrintModel model;
    public UnsalableGoodsMonitoringTablePrintPresenterImpl(UnsalableGoodsMonitoringTablePrintView view){
        this.view=view;
        this.model=new UnsalableGoodsMonitoringTablePrintModelImpl();
    }
    @Override
    public void loadData(Activity activity, String page) {
        model.getData(activity, page, this);
    }

    @Override
    public void loadExportData(Activity activity, String page) {
        // The export request uses the same page string as the table load and the same listener, so
        // its result comes back through the single-string onSuccess.
        model.loadExportData(activity, page, this);
    }

    @Override
    public void onDestroy() {
     view=null;
    }
    @Override
    public void onSuccess(ArrayList<UnsalableGoodsMonitoringTablePrintBean> datas, String response) {
        if (view != null) {
            view.setData(datas, response);
        }
    }

    /**
     * The string, named url here, reaches the view's onExportSuccess unchanged.
     */
    @Override
    public void onSuccess(String url) {
        if (view != null) {
            view.onExportSuccess(url);
        }
    }

    /**
     * Passes the model's error text to the view as it is, under the same null check as the success
     * paths.
     */
    @Override
    public void onError(String error) {
        if (view != null) {
            view.onError(error);
        }
    }
}
