/*
 * Passes a map-driven load to a GroupModelImpl that the constructor creates, with this presenter
 * registered as the callback. The model's DoubleShopBean list is forwarded to the view unless
 * onDestroy has already nulled it. GroupSelectPresenterImpl uses the same listener and view types
 * and differs only in its model.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGroupFinishedListener;
import com.valvolia.rc.bean.DoubleShopBean;
import com.valvolia.rc.model.GroupModel;
import com.valvolia.rc.model.GroupModelImpl;
import com.valvolia.rc.view.GroupView;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupPresenterImpl implements GroupPresenter, OnGroupFinishedListener {
    private GroupView view;
    private GroupModel model;

    public GroupPresenterImpl(GroupView view) {
        this.view = view;
        this.model = new GroupModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void onDestroy() {
        // After this, onSuccess drops incoming data instead of touching the detached view.
        this.view = null;
    }

    @Override
    public void onSuccess(ArrayList<DoubleShopBean> data) {
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void onError(String message) {
    }
}
