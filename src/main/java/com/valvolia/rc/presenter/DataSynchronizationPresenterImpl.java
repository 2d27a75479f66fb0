/*
 * Passes the screen's requests for synchronization data to a model that the constructor builds,
 * and hands each result back to the view. The model gets this presenter as its listener, so
 * onSuccess and onDoingOrFinishSuccess run when the model reports a result. Once onDestroy clears
 * the view, the null checks drop any result that arrives later.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDataSynchronizationFinishedListener;
import com.valvolia.rc.bean.DataSynchronizationBean;
import com.valvolia.rc.model.DataSynchronizationModel;
import com.valvolia.rc.model.DataSynchronizationModelImpl;
import com.valvolia.rc.view.DataSynchronizationView;

import java.util.HashMap;

public class DataSynchronizationPresenterImpl implements DataSynchronizationPresenter,
        OnDataSynchronizationFinishedListener {

    /**
     * Set in the constructor and cleared by onDestroy, so both success callbacks check it for null
     * before use.
     */
    private DataSynchronizationView view;
    private DataSynchronizationModel model;

    public DataSynchronizationPresenterImpl(DataSynchronizationView view) {
        this.view = view;
        model = new DataSynchronizationModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    /***
     * 获取正在同步的店铺或已经完成的店铺
     * @param activity
     * @param map
     */
    @Override
    public void loadDoingOrFinishData(Activity activity, HashMap map) {
        model.getDoingOrFinishData(activity, map, this);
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
    public void onDoingOrFinishSuccess(DataSynchronizationBean bean) {
        if (view != null) {
            view.setDoingOrFinishData(bean);
        }
    }

    @Override
    public void onError(String data) {

    }
}
