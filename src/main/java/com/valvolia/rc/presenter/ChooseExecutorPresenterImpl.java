/*
 * Loads the list for an executor-choice screen: loadData hands the activity and parameter map to a
 * model created in the constructor, with this presenter as the listener. The model's list of
 * TaskShopsBean entries goes to the view's setData unless onDestroy has already cleared the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnChooseExecutorFinishedListener;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.model.ChooseExecutorModel;
import com.valvolia.rc.model.ChooseExecutorModelImpl;
import com.valvolia.rc.view.ChooseExecutorView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseExecutorPresenterImpl implements ChooseExecutorPresenter, OnChooseExecutorFinishedListener {

    private ChooseExecutorView view;
    private ChooseExecutorModel model;

    public ChooseExecutorPresenterImpl(ChooseExecutorView view) {
        this.view = view;
        model = new ChooseExecutorModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap map) {
        model.getData(mActivity, map, this);
    }

    @Override
    public void onDestroy() {
        // Results arriving after this are dropped by the check in onSuccess.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> mDataM) {
        if (view != null) {
            view.setData(mDataM);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
