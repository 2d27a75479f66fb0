/*
 * Presenter that sends three requests to a ReturnVisitStatisticsModelImpl, with itself as the
 * listener. It implements two listener interfaces, so results arrive through two onSuccess
 * overloads. The three-argument overload carries the rows, the JSONArray and the raw response
 * string to setData. The single-string overload goes to setOutputSuccessData.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnReturnVisitStatisticsFinishedListener;
import com.valvolia.rc.model.ReturnVisitStatisticsModel;
import com.valvolia.rc.model.ReturnVisitStatisticsModelImpl;
import com.valvolia.rc.view.ReturnVisitStatisticsView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class ReturnVisitStatisticsPresenterImpl implements ReturnVisitStatisticsPresenter,
        OnReturnVisitStatisticsFinishedListener, OnCommonFinishedListener {

    private ReturnVisitStatisticsView view;
    private ReturnVisitStatisticsModel model;

    public ReturnVisitStatisticsPresenterImpl(ReturnVisitStatisticsView view) {
        this.view = view;
        model = new ReturnVisitStatisticsModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    /**
     * data, the last raw reply, is passed to the model unchanged.
     */
    @Override
    public void loadOutputData(Activity activity, String data) {
        model.getOutputData(activity, data, this);
    }

    @Override
    public void loadReturnNumData(Activity activity, HashMap map) {
        model.getReturnNumData(activity, map, this);
    }

    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> data, JSONArray json, String response) {
        if (view != null){
            view.setData(data, json, response);
        }
    }

    @Override
    public void onSuccess(String msg) {
        if (view != null){
            view.setOutputSuccessData(msg);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {

    }
}
