/*
 * Sends a KPI report request to the model, choosing the model call by a type string, and passes
 * the model's results on to the view. One instance is the model's listener for both requests. The
 * three-argument onSuccess carries the query rows, column titles and raw reply. The one-string
 * onSuccess carries the export result. The view field is the only shared state: onDestroy nulls it
 * and every success callback checks it first, so results that arrive after teardown are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnKpiComprehensiveAnalysisReportFinishedListener;
import com.valvolia.rc.model.KpiComprehensiveAnalysisReportModel;
import com.valvolia.rc.model.KpiComprehensiveAnalysisReportModelImpl;
import com.valvolia.rc.view.KpiComprehensiveAnalysisReportView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class KpiComprehensiveAnalysisReportPresenterImpl implements KpiComprehensiveAnalysisReportPresenter, OnKpiComprehensiveAnalysisReportFinishedListener, OnCommonFinishedListener {

    /* 声明变量 */
    private KpiComprehensiveAnalysisReportModel model;
    private KpiComprehensiveAnalysisReportView view;

    public KpiComprehensiveAnalysisReportPresenterImpl(KpiComprehensiveAnalysisReportView view) {
        this.view = view;
        model = new KpiComprehensiveAnalysisReportModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap hashMap, String type) {
        // Only the two listed strings start a request; any other type falls through with no model
        // call and no callback, and a null type throws a NullPointerException in the string
        // switch.
        switch (type) {
            case "HTTP_LSLADAILY_KPISELECT":
                // The KPI rows, column titles and raw reply come back through the three-argument
                // onSuccess.
                model.getData(mActivity, hashMap, this);
                break;
            // The export answer comes back through the one-string onSuccess from
            // OnCommonFinishedListener and reaches the view as a URL.
            case "HTTP_LSLAEXPORT_EXPORTKPI":
                model.getOutputData(mActivity, hashMap,this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> resultsArraysList, JSONArray titles, String response) {
        if (view != null) {
            view.setData(resultsArraysList, titles, response);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(String url) {
        if (view != null) {
            view.setOutputSuccessData(url);
        }
    }
}
