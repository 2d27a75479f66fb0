/*
 * Sends report and export requests to a model it creates and passes the model's callbacks on to
 * the view. The presenter takes part in two listener interfaces, so the onSuccess overload the
 * model calls picks the view method. The three-argument form carries report rows, columns and the
 * raw reply to setData. The single-string form carries the export result to setOutputSuccessData.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.DayPerformanceReportFinishedListener;
import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.model.DayPerformanceReportModel;
import com.valvolia.rc.model.DayPerformanceReportModelImpl;
import com.valvolia.rc.view.DayPerformanceReportView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class DayPerformanceReportPresenterImpl implements DayPerformanceReportPresenter,
        DayPerformanceReportFinishedListener, OnCommonFinishedListener {

    private DayPerformanceReportView view;
    private DayPerformanceReportModel model;

    public DayPerformanceReportPresenterImpl(DayPerformanceReportView view) {
        this.view = view;
        model = new DayPerformanceReportModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.getData(activity, this);
    }

    @Override
    public void loadExportData(Activity activity, String data) {
        // The model reports the export through the single-string onSuccess, and the view receives
        // it as setOutputSuccessData.
        model.getOutputData(activity, data, this);
    }

    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.setOutputSuccessData(data);
        }
    }

    /**
     * Report rows, the column entries and the raw reply go to the view unchanged.
     */
    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> list, JSONArray columns, String response) {
        if (view != null) {
            view.setData(list, columns, response);
        }
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Unlike most presenters here, this one forwards model failures to the view, so the screen can
     * react when a request fails.
     */
    @Override
    public void onError(String data) {
        if (view != null) {
            view.onError(data);
        }
    }
}
