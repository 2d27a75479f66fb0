/*
 * Relays two requests, a data load and an export, to a model it creates, passing the screen's
 * parameter map with each, and sends the replies to the view. The model uses this object as the
 * listener for both. The list-and-string onSuccess carries the loaded rows, and the single-string
 * onSuccess carries the export result. After onDestroy the view is null, and both success
 * callbacks do nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnEmployeePerformanceFinishedListener;
import com.valvolia.rc.bean.EmployeePerformanceBean;
import com.valvolia.rc.model.EmployeePerformanceModel;
import com.valvolia.rc.model.EmployeePerformanceModelImpl;
import com.valvolia.rc.view.EmployeePerformanceView;

import java.util.ArrayList;
import java.util.HashMap;

public class EmployeePerformancePresenterImpl implements EmployeePerformancePresenter, OnEmployeePerformanceFinishedListener, OnCommonFinishedListener {

    private EmployeePerformanceView view;
    private EmployeePerformanceModel model;

    public EmployeePerformancePresenterImpl(EmployeePerformanceView view) {
        this.view = view;
        model = new EmployeePerformanceModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap paramsMap) {
        model.getData(activity, paramsMap, this);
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
        view = null;
    }

    /**
     * Both values reach the view in one call, so the view receives the list and the string
     * together.
     */
    @Override
    public void onSuccess(ArrayList<EmployeePerformanceBean> list, String data) {
        if (view != null) {
            view.setData(list, data);
        }
    }

    @Override
    public void onSuccess(String data) {
        if (null != view) {
            view.setOutputSuccessData(data);
        }
    }

    @Override
    public void onError(String data) {

    }
}
