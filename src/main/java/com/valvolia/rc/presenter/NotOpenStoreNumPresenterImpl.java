/*
 * Presenter for the not-open store count screen. loadData passes the query map to a
 * NotOpenStoreNumModelImpl built in the constructor, with this as listener. Results are forwarded
 * to view.setData. onDestroy nulls view and the success callback checks it, so late results are
 * dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNotOpenStoreNumFinishedListener;
import com.valvolia.rc.bean.NotOpenStoreNumBean;
import com.valvolia.rc.model.NotOpenStoreNumModel;
import com.valvolia.rc.model.NotOpenStoreNumModelImpl;
import com.valvolia.rc.view.NotOpenStoreNumView;

import java.util.ArrayList;
import java.util.HashMap;

public class NotOpenStoreNumPresenterImpl implements NotOpenStoreNumPresenter, OnNotOpenStoreNumFinishedListener {
    private NotOpenStoreNumView view;
    private NotOpenStoreNumModel model;

    public NotOpenStoreNumPresenterImpl(NotOpenStoreNumView view) {
        this.view = view;
        model = new NotOpenStoreNumModelImpl();
    }

    /**
     * The model answers through onSuccess with the row list and title.
     */
    @Override
    public void loadData(Activity activity, HashMap hashMap) {
      model.getData(activity, hashMap,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * An error leaves the view untouched; nothing is shown for it.
     */
    @Override
    public void onError(String failData) {

    }

    @Override
    public void onSuccess(ArrayList<NotOpenStoreNumBean> data,String title) {
        if (view != null) {
            view.setData(data,title);
        }
    }
}
