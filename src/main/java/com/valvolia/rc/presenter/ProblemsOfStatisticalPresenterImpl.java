package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnProblemsOfStatisticalFinishedListener;
import com.valvolia.rc.bean.ProblemsOfStatisticalBean;
import com.valvolia.rc.model.ProblemsOfStatisticalModel;
import com.valvolia.rc.model.ProblemsOfStatisticalModelImpl;
import com.valvolia.rc.view.ProblemsOfStatisticalView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements two listeners. onSuccess(list, response) takes the list, and onSuccess(String) takes
 * the export url. The two overloads differ only by their parameters.
 */
public class ProblemsOfStatisticalPresenterImpl implements ProblemsOfStatisticalPresenter, OnProblemsOfStatisticalFinishedListener, OnCommonFinishedListener {

    private ProblemsOfStatisticalView view;
    private ProblemsOfStatisticalModel model;
    public ProblemsOfStatisticalPresenterImpl(ProblemsOfStatisticalView view){
        this.view = view;
        model = new ProblemsOfStatisticalModelImpl();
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
    public void onSuccess(ArrayList<ProblemsOfStatisticalBean> list, String response) {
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
