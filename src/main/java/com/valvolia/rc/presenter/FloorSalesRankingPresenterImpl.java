/*
 * Routes three requests on a list of dates, adding, loading and deleting, to a model it creates,
 * with this presenter as the listener for each. Each request has its own success callback,
 * onNewSuccess, onListSuccess or onDeleteSuccess, and each passes the result to a matching view
 * method. Errors reach the view as well. onDestroy leaves the view set, so the null checks matter
 * only when the constructor got null.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnFloorSalesRankingFinishedListener;
import com.valvolia.rc.bean.FloorSalesRankingBean;
import com.valvolia.rc.model.FloorSalesRankingModel;
import com.valvolia.rc.model.FloorSalesRankingModelImpl;
import com.valvolia.rc.view.FloorSalesRankingView;

import java.util.ArrayList;

public class FloorSalesRankingPresenterImpl implements FloorSalesRankingPresenter, OnFloorSalesRankingFinishedListener {

    private FloorSalesRankingView view;
    private FloorSalesRankingModel model;

    public FloorSalesRankingPresenterImpl(FloorSalesRankingView view) {
        this.view = view;
        model = new FloorSalesRankingModelImpl();
    }

    @Override
    public void loadNewData(Activity activity, ArrayList<String> upList, String newData) {
        // upList and newData go to the model as given, and this presenter does not compare newData
        // against upList.
        model.getNewData(activity, upList, newData, this);
    }

    @Override
    public void loadData(Activity activity) {
        model.getListData(activity, this);
    }

    @Override
    public void loadDeleteData(Activity activity, String newData) {
        model.getDeleteData(activity, newData, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onNewSuccess(String data) {
        if (view != null) {
            view.onNewSuccessData(data);
        }
    }

    @Override
    public void onListSuccess(ArrayList<FloorSalesRankingBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onDeleteSuccess(String data) {
        if (view != null) {
            view.onDeleteSuccessData(data);
        }
    }

    @Override
    public void onError(String data) {
        if (view != null) {
            view.onErrorData(data);
        }
    }

}
