/*
 * Drives a monthly performance report screen: loadData and loadExportData pass the activity to the
 * model with this presenter as listener, and the model answers through one of two onSuccess
 * overloads. The table overload carries the rows, the titles and the raw reply, while the
 * single-string overload carries the export result. Each overload checks the view for null before
 * forwarding.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMonthlyPerformanceReportFinishedListener;
import com.valvolia.rc.model.MonthlyPerformanceReportModel;
import com.valvolia.rc.model.MonthlyPerformanceReportModelImpl;
import com.valvolia.rc.view.MonthlyPerformanceReportView;

import java.util.ArrayList;
import java.util.HashMap;

public class MonthlyPerformanceReportPresenterImpl implements MonthlyPerformanceReportPresenter, OnMonthlyPerformanceReportFinishedListener,OnCommonFinishedListener {

    private MonthlyPerformanceReportView view;
    private MonthlyPerformanceReportModel model;


    public MonthlyPerformanceReportPresenterImpl(MonthlyPerformanceReportView view) {
        this.view = view;
        this.model = new MonthlyPerformanceReportModelImpl();
    }


    @Override
    public void loadData(Activity mActivity) {
          model.getData(mActivity, this);
    }

    @Override
    public void loadExportData(Activity mActivity,String totalStart) {
          // totalStart is passed on unchanged, and the export reply comes back through
          // onSuccess(String).
          model.getOutputData(mActivity, totalStart, this);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * The single string from the common listener goes to the view as the export result.
     */
    @Override
    public void onSuccess(String url) {
        if (view!=null){
            view.setOutputSuccessData(url);
        }
    }

    @Override
    public void onError(String error) {

    }

    /**
     * Report rows, their column titles and the raw reply are handed to the view together, unchanged.
     */
    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> mArrayListMap, ArrayList<String> titles, String response) {

         if (view != null) {
             view.setData(mArrayListMap, titles, response);
         }
    }
}
