/*
 * Passes a sort string to a PointsSetModelImpl, with this presenter as the listener, and relays
 * the outcome to a PointsSetView. On success the list goes to setData, and on failure the error
 * text goes to onErrorData. Both relays skip the call when the view is null.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPointsSetFinishedListener;
import com.valvolia.rc.bean.PointsSetBean;
import com.valvolia.rc.model.PointsSetModel;
import com.valvolia.rc.model.PointsSetModelImpl;
import com.valvolia.rc.view.PointsSetView;

import java.util.ArrayList;

public class PointsSetPresenterImpl implements PointsSetPresenter, OnPointsSetFinishedListener {

    /**
     * Assigned in the constructor, and a null view makes both callbacks do nothing.
     */
    private PointsSetView view;
    private PointsSetModel model;
    public PointsSetPresenterImpl(PointsSetView view){

        this.view = view;
        model = new PointsSetModelImpl();
    }
    @Override
    public void loadData(Activity activity, String sort) {
        // The sort string goes to the model as it is.
        model.getData(activity,sort,this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSuccess(ArrayList<PointsSetBean> list) {
        if(view != null){
            view.setData(list);
        }
    }

    @Override
    public void onError(String error) {
        // Uses the same null guard as onSuccess.
        if(view != null){
            view.onErrorData(error);
        }
    }
}
