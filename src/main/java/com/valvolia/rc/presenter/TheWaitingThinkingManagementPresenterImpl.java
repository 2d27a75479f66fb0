/*
 * Mediates between the waiting-thinking management view and its model. loadData fetches a list and
 * loadDeleteData sends a delete request, and both pass this presenter as the listener. Results
 * reach the view only while it is attached, because onDestroy sets the view to null and every
 * callback checks it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingManagementFinishedListener;
import com.valvolia.rc.bean.TheWaitingThinkingBean;
import com.valvolia.rc.model.TheWaitingThinkingManagementModel;
import com.valvolia.rc.model.TheWaitingThinkingManagementModelImpl;
import com.valvolia.rc.view.TheWaitingThinkingManagementView;

import java.util.ArrayList;
import java.util.HashMap;

public class TheWaitingThinkingManagementPresenterImpl implements TheWaitingThinkingManagementPresenter, OnTheWaitingThinkingManagementFinishedListener {
    private TheWaitingThinkingManagementView view;
    private TheWaitingThinkingManagementModel model;
    public TheWaitingThinkingManagementPresenterImpl(TheWaitingThinkingManagementView view) {
        this.view = view;
        model = new TheWaitingThinkingManagementModelImpl();
    }

    @Override
    public void loadData(Activity context, HashMap hashMap) {
        model.getData(context, hashMap, TheWaitingThinkingManagementPresenterImpl.this);
    }

    @Override
    public void loadDeleteData(Activity context, HashMap hashMap) {
        // The request map is passed through unchanged. The list is not reloaded here after a
        // delete, so any refresh is up to the view.
        model.getDeleteData(context, hashMap, TheWaitingThinkingManagementPresenterImpl.this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<TheWaitingThinkingBean> theWaitingThinkingBeanArrayList) {
        if (view != null) {
            // The list reference is handed over as it is, with no copy.
            view.setData(theWaitingThinkingBeanArrayList);
        }
    }

    @Override
    public void onDeleteSuccess(String text) {
        if (view != null) {
            // The reply's text is passed to the view as the model gives it.
            view.setDeleteData(text);
        }
    }

    @Override
    public void onError(String message) {

    }
}
