/*
 * Drives a sales-report screen through four model requests (template, save, details and submit),
 * each sent with the request map and this object as listener. Each request has its own success
 * callback that forwards the result to a matching view setter. The template and detail lists
 * arrive as report beans; the save id and the submit message arrive as strings. The view field is
 * the only shared state: onDestroy nulls it and every callback checks it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesReportFinishedListener;
import com.valvolia.rc.bean.SalesReportBean;
import com.valvolia.rc.model.SalesReportModel;
import com.valvolia.rc.model.SalesReportModelImpl;
import com.valvolia.rc.view.SalesReportView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 销售报告
 */
public class SalesReportPresenterImpl implements SalesReportPresenter,OnSalesReportFinishedListener{

    private SalesReportView view;
    private SalesReportModel model;

    public SalesReportPresenterImpl(SalesReportView view) {
        this.view = view;
        model = new SalesReportModelImpl();
    }

    @Override
    public void loadTheTemplateData(Activity activity, HashMap hashMap) {
        model.getTheTemplateData(activity,hashMap,this);
    }

    @Override
    public void loadSaveData(Activity activity, HashMap hashMap) {
        model.getSaveData(activity,hashMap,this);
    }

    @Override
    public void loadDetailsData(Activity activity, HashMap hashMap) {
        model.getDetailsData(activity,hashMap,this);
    }

    @Override
    public void loadSubmitData(Activity activity, HashMap hashMap) {
        model.getSubmitData(activity,hashMap,this);
    }

    @Override
    public void onDestroy() {
        view=null;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onTheTemplateSuccess(ArrayList<SalesReportBean> mList) {
        if(view!=null){
            view.setTheTemplateData(mList);
        }
    }

    /**
     * sdId is the save result and is handed to view.setSaveData untouched; what happens with it
     * afterwards is up to the view.
     */
    @Override
    public void onSaveSuccess(String sdId) {
        if(view!=null){
            view.setSaveData(sdId);
        }
    }

    @Override
    public void onDetailsSuccess(ArrayList<SalesReportBean> mList) {
        if(view!=null){
            view.setDetailsData(mList);
        }
    }

    @Override
    public void onSubmitSuccess(String message) {
        if(view!=null){
            view.setSubmitData(message);
        }
    }

}
