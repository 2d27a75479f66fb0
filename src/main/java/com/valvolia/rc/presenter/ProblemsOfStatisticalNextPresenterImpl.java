package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnProblemsOfStatisticalNextFinishedListener;
import com.valvolia.rc.bean.ProblemsOfStatisticalNextBean;
import com.valvolia.rc.model.ProblemsOfStatisticalModelNextImpl;
import com.valvolia.rc.model.ProblemsOfStatisticalNextModel;
import com.valvolia.rc.view.ProblemsOfStatisticalNextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements two listeners. onSuccess(list, response) takes the list, and onSuccess(String) takes
 * the export url. The two overloads differ only by their parameters.
 */
public class ProblemsOfStatisticalNextPresenterImpl implements ProblemsOfStatisticalNextPresenter, OnProblemsOfStatisticalNextFinishedListener, OnCommonFinishedListener {

    private ProblemsOfStatisticalNextView view;
    private ProblemsOfStatisticalNextModel model;
    public ProblemsOfStatisticalNextPresenterImpl(ProblemsOfStatisticalNextView view){
        this.view = view;
        model = new ProblemsOfStatisticalModelNextImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap args) {
        // The list and the raw reply come back together in onSuccess(list, response).
        model.getData(activity,args,this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSuccess(ArrayList<ProblemsOfStatisticalNextBean> list,String response) {
        if(view != null){
            view.setData(list,response);
        }
    }

    @Override
    public void onError(String error) {
        // Errors go to the view behind the same null guard as the success callbacks.
        if(view != null){
            view.onError(error);
        }
    }

    @Override
    public void loadExportData(Activity activity, HashMap args) {
        // The export result returns through onSuccess(String url) below, not the list callback.
        model.getExportData(activity,args,this);
    }

    @Override
    public void onSuccess(String url) {
        if(view != null){
            view.setExportSuccess(url);
        }
    }
}
