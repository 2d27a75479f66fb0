/*
 * Presenter that forwards the request map to a QueryModelImpl with itself as the listener. It
 * passes both returned lists, share classes and departments, to the view together in a single
 * setData call.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnQueryFinishedListener;
import com.valvolia.rc.bean.DepartmentChooseBean;
import com.valvolia.rc.bean.ShareClassBean;
import com.valvolia.rc.model.QueryModel;
import com.valvolia.rc.model.QueryModelImpl;
import com.valvolia.rc.view.QueryView;

import java.util.ArrayList;
import java.util.HashMap;

public class QueryPresenterImpl implements QueryPresenter, OnQueryFinishedListener {

    private QueryView view;
    private QueryModel model;

    public QueryPresenterImpl(QueryView view) {
        this.view = view;
        model = new QueryModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void onSuccess(ArrayList<ShareClassBean> dataClass, ArrayList<DepartmentChooseBean> dataDepartment) {
        // Guards against results that arrive after onDestroy has cleared the view; in that case
        // both lists are dropped together.
        if (view != null) {
            view.setData(dataClass, dataDepartment);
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
