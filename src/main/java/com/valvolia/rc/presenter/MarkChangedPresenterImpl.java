/*
 * Bridges a view and a model created here. loadData passes the activity, the five strings and
 * itself to the model, and the model's common-listener callbacks reach the view only while the
 * view is set.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.model.MarkChangedModel;
import com.valvolia.rc.model.MarkChangedModelImpl;
import com.valvolia.rc.view.MarkChangedView;

/**
 * Passes the five fields to the model unchanged and shows the model's single string result or error.
 */
public class MarkChangedPresenterImpl implements MarkChangedPresenter, OnCommonFinishedListener{

    /**
     * Private and assigned once in the constructor.
     */
    private MarkChangedView view;
    private MarkChangedModel model;

    public MarkChangedPresenterImpl(MarkChangedView view){

        this.view = view;
        model = new MarkChangedModelImpl();

    }

    @Override
    public void loadData(Activity activity, String szjh, String szjz, String tlsj, String tm, String jbr) {

        model.getData(activity, szjh, szjz, tlsj, tm, jbr, this);

    }

    @Override
    public void onSuccess(String result) {

        if (view != null){

            view.setData(result);

        }

    }

    @Override
    public void onError(String error) {

        if (view != null){

            // Errors go to the view's onError rather than to a setter like the one setData uses
            // for success.
            view.onError(error);

        }

    }

    @Override
    public void onDestroy() {

    }
}
