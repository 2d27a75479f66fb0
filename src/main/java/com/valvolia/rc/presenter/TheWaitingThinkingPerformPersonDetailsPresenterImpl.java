/*
 * Drives the perform-person details screen by forwarding two requests to its model and routing
 * four kinds of results back to the view. loadDetailsData carries an extra thinking_approve string
 * that the presenter does not inspect. Results arrive through onSuccess, onDetailsSuccess,
 * onEditorListSuccess and onNotEditorListSuccess. Each one forwards only while the view is set,
 * and onDestroy unsets it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingPerformPersonDetailsFinishedListener;
import com.valvolia.rc.bean.NewTheWaitingThinkingPerformPersonBean;
import com.valvolia.rc.bean.TheWaitingThinkingPerformPersonDetailsBean;
import com.valvolia.rc.model.TheWaitingThinkingPerformPersonDetailsModel;
import com.valvolia.rc.model.TheWaitingThinkingPerformPersonDetailsModelImpl;
import com.valvolia.rc.view.TheWaitingThinkingPerformPersonDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

public class TheWaitingThinkingPerformPersonDetailsPresenterImpl implements TheWaitingThinkingPerformPersonDetailsPresenter, OnTheWaitingThinkingPerformPersonDetailsFinishedListener {
    private TheWaitingThinkingPerformPersonDetailsView view;
    private TheWaitingThinkingPerformPersonDetailsModel model;
    public TheWaitingThinkingPerformPersonDetailsPresenterImpl(TheWaitingThinkingPerformPersonDetailsView view) {
        this.view = view;
        model = new TheWaitingThinkingPerformPersonDetailsModelImpl();
    }

    @Override
    public void loadData(Activity context, HashMap hashMap) {
        model.getData(context, hashMap, TheWaitingThinkingPerformPersonDetailsPresenterImpl.this);
    }

    @Override
    public void loadDetailsData(Activity context, HashMap hashMap, String thinking_approve) {
        // Nothing in this class chooses between the editor and not-editor list callbacks; that
        // choice is made outside it.
        model.getDetailsData(context, hashMap, thinking_approve, TheWaitingThinkingPerformPersonDetailsPresenterImpl.this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void onDetailsSuccess(TheWaitingThinkingPerformPersonDetailsBean theWaitingThinkingPerformPersonDetailsBeanOb, String pictures, String userIds) {
        if (view != null) {
            // pictures and userIds are plain strings and are passed on without parsing.
            view.setDetailsData(theWaitingThinkingPerformPersonDetailsBeanOb, pictures, userIds);
        }
    }

    @Override
    public void onEditorListSuccess(ArrayList<NewTheWaitingThinkingPerformPersonBean> newTheWaitingThinkingPerformPersonBeanArrayList) {
        if (view != null) {
            // The editor list holds NewTheWaitingThinkingPerformPersonBean items, while the
            // not-editor list holds TaskManagersBean items nested in the details bean, so the view
            // gets lists of different types for the two cases.
            view.setEditorListData(newTheWaitingThinkingPerformPersonBeanArrayList);
        }
    }

    @Override
    public void onNotEditorListSuccess(ArrayList<TheWaitingThinkingPerformPersonDetailsBean.TaskManagersBean> taskManagersBeanArrayList) {
        if (view != null) {
            view.setNotEditorListData(taskManagersBeanArrayList);
        }
    }

    @Override
    public void onError(String message) {

    }
}
