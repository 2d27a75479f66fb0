/*
 * Presenter that forwards the request map to a ReadPersonListModelImpl with itself as the
 * listener. It passes the returned list of ReadPersonListBean entries to the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReadPersonListFinishedListener;
import com.valvolia.rc.bean.ReadPersonListBean;
import com.valvolia.rc.model.ReadPersonListModel;
import com.valvolia.rc.model.ReadPersonListModelImpl;
import com.valvolia.rc.view.ReadPersonListView;

import java.util.ArrayList;
import java.util.HashMap;

public class ReadPersonListPresenterImpl implements ReadPersonListPresenter, OnReadPersonListFinishedListener {

    private ReadPersonListView view;
    private ReadPersonListModel model;

    public ReadPersonListPresenterImpl(ReadPersonListView view) {
        this.view = view;
        model = new ReadPersonListModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void onSuccess(ArrayList<ReadPersonListBean> data) {
        // onDestroy sets view to null, so a list that arrives after teardown is discarded rather
        // than delivered.
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
