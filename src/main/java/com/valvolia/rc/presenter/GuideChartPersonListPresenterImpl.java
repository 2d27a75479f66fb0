/*
 * Routes two requests to a GuideChartPersonListModelImpl that the constructor creates: a plain
 * list load and a termination request for one user id. Results come back through onListSuccess and
 * onTerminationSuccess and reach the view only while it is attached. onDestroy nulls the view, so
 * answers that arrive afterwards are dropped. Errors are ignored.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGuideChartPersonListFinishedListener;
import com.valvolia.rc.bean.GuideChartPersonListBean;
import com.valvolia.rc.model.GuideChartPersonListModel;
import com.valvolia.rc.model.GuideChartPersonListModelImpl;
import com.valvolia.rc.view.GuideChartPersonListView;

import java.util.ArrayList;

public class GuideChartPersonListPresenterImpl implements GuideChartPersonListPresenter, OnGuideChartPersonListFinishedListener {
    private GuideChartPersonListView view;
    private GuideChartPersonListModel model;

    public GuideChartPersonListPresenterImpl(GuideChartPersonListView view) {
        this.view = view;
        this.model = new GuideChartPersonListModelImpl();
    }

    @Override
    public void loadListData(Activity activity) {
        model.getListData(activity, this);
    }

    @Override
    public void loadTerminationData(Activity activity, String userId, int position) {
        // position is handed to the model along with userId and comes back in
        // onTerminationSuccess, so the view can match the result to the entry that started the
        // request.
        model.getTerminationData(activity, userId, position, this);
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void onListSuccess(ArrayList<GuideChartPersonListBean> data) {
        if (view != null) {
            view.setListData(data);
        }
    }

    @Override
    public void onTerminationSuccess(String result, int position) {
        if (view != null) {
            // Passes the result and position reported by the model straight to the view.
            view.setTerminationSuccess(result, position);
        }
    }

    @Override
    public void onError(String message) {
    }
}
