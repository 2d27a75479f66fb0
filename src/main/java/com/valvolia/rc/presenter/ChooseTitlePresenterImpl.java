/*
 * Loads data for a title-choice screen through its own title model, but reuses the executor
 * screen's view and listener types, so its result is a list of TaskShopsBean entries passed to
 * setData. loadData forwards the activity and map; onDestroy clears the view so later results are
 * dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnChooseExecutorFinishedListener;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.model.ChooseTitleModel;
import com.valvolia.rc.model.ChooseTitleModelImpl;
import com.valvolia.rc.view.ChooseExecutorView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseTitlePresenterImpl implements ChooseTitlePresenter, OnChooseExecutorFinishedListener {

    /**
     * Typed as the executor view, so any screen implementing that view can host this presenter.
     */
    private ChooseExecutorView view;
    private ChooseTitleModel model;

    public ChooseTitlePresenterImpl(ChooseExecutorView view) {
        this.view = view;
        model = new ChooseTitleModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap map) {
        model.getData(mActivity, map, this);
    }

    @Override
    public void onDestroy() {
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
