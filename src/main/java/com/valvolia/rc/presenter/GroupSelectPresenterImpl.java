/*
 * Sends a map-driven load to a GroupSelectModelImpl that it owns, with this presenter as the
 * callback. It reuses OnGroupFinishedListener and GroupView, so its results are the same
 * DoubleShopBean list that GroupPresenterImpl delivers, and they reach the view only while it is
 * attached. onDestroy nulls the view, and onError ignores failures.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGroupFinishedListener;
import com.valvolia.rc.bean.DoubleShopBean;
import com.valvolia.rc.model.GroupSelectModel;
import com.valvolia.rc.model.GroupSelectModelImpl;
import com.valvolia.rc.view.GroupView;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupSelectPresenterImpl implements GroupSelectPresenter, OnGroupFinishedListener {
    private GroupView view;
    private GroupSelectModel model;

    public GroupSelectPresenterImpl(GroupView view) {
        this.view = view;
        this.model = new GroupSelectModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void onSuccess(ArrayList<DoubleShopBean> data) {
        // Null after onDestroy, in which case the list is discarded.
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void onError(String message) {
    }
}
