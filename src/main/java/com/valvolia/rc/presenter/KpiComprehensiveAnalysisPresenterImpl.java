/*
 * Loads KPI comprehensive analysis data by forwarding the caller's parameters to a model created
 * in the constructor, with this presenter as listener. onSuccess passes the returned list to
 * setData, but only while the view is set. onDestroy clears the view, and any result after that is
 * ignored.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnKpiComprehensiveAnalysisFinishedListener;
import com.valvolia.rc.bean.KpiComprehensiveAnalysisBean;
import com.valvolia.rc.model.KpiComprehensiveAnalysisModel;
import com.valvolia.rc.model.KpiComprehensiveAnalysisModelImpl;
import com.valvolia.rc.view.KpiComprehensiveAnalysisView;

import java.util.ArrayList;
import java.util.HashMap;

public class KpiComprehensiveAnalysisPresenterImpl implements KpiComprehensiveAnalysisPresenter, OnKpiComprehensiveAnalysisFinishedListener {

    private KpiComprehensiveAnalysisView view;
    private KpiComprehensiveAnalysisModel model;

    public KpiComprehensiveAnalysisPresenterImpl(KpiComprehensiveAnalysisView view) {
        this.view = view;
        model = new KpiComprehensiveAnalysisModelImpl();
    }

    @Override
    public void loadData(Activity activity,HashMap<String, String> params) {
        // params is passed unchanged, so the caller must fill in every request parameter itself.
        model.getData(activity,params, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<KpiComprehensiveAnalysisBean> mLists) {
        if (view != null) {
            view.setData(mLists);
        }
    }

    @Override
    public void onError(String errror) {

    }
}
