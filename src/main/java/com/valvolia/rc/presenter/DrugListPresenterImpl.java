/*
 * Connects a paged list screen to its model for two requests, loading a page and exporting, with
 * this presenter as the listener for both. The model answers a page load through the two-argument
 * onSuccess and an export through the single-string onSuccess. Each answer goes to its own view
 * method. onDestroy drops the view, so later replies are ignored.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnDrugListFinishedListener;
import com.valvolia.rc.bean.DrugListBean;
import com.valvolia.rc.model.DrugListModel;
import com.valvolia.rc.model.DrugListModelImpl;
import com.valvolia.rc.view.DrugListView;

import java.util.ArrayList;
import java.util.HashMap;

public class DrugListPresenterImpl implements DrugListPresenter, OnDrugListFinishedListener, OnCommonFinishedListener {
    private DrugListView view;
    private DrugListModel model;

    public DrugListPresenterImpl(DrugListView view) {
        this.view = view;
        model = new DrugListModelImpl();
    }

    @Override
    public void loadData(Activity activity, String page) {
        // The page value goes to the model as the string it arrives as, with no check here, and
        // the reply comes back through the two-argument onSuccess.
        model.getData(activity, page, this);
    }

    /***
     * 导出数据
     * @param activity  上下文
     * @param paramsMap 视图数据
     */
    @Override
    public void loadOutputData(Activity activity, HashMap paramsMap) {
        model.getOutputData(activity, paramsMap, this);
    }

    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onSuccess(String data, ArrayList<DrugListBean> list) {
        if (view != null) {
            view.setData(data, list);
        }
    }


    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.setOutputSuccessData(data);
        }
    }

    @Override
    public void onError(String data) {

    }

}
